/*
 * Creates or fetches the Cardinal Components key for ScrimbloPlayerComponent under the id
 * scrimblos:player_offsets, shared by player registration and component lookups.
 */
package calsanix.scrimblos.index;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistryV3;

import calsanix.scrimblos.cca.ScrimbloPlayerComponent;

import net.minecraft.class_2960;

public class ModComponents {
    public static final ComponentKey<ScrimbloPlayerComponent> SCRIMBLO_PLAYER = ComponentRegistryV3.INSTANCE.getOrCreate(new class_2960("scrimblos", "player_offsets"), ScrimbloPlayerComponent.class);
}
