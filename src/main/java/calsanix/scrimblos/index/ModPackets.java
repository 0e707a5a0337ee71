/*
 * Holds the identifier of the packet that sets scrimblo offsets.
 */
package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;

import net.minecraft.class_2960;

public class ModPackets {
    public static final class_2960 SET_SCRIMBLO_OFFSETS = Scrimblos.id("set_scrimblo_offsets");
}
