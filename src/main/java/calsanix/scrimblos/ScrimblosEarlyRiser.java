package calsanix.scrimblos;

import com.chocohead.mm.api.ClassTinkerers;

/**
 * Adds the BAG constant to class_1886 before that enum loads, so Scrimblos.BAG_TARGET can read it.
 */
public class ScrimblosEarlyRiser implements Runnable {
    @Override
    public void run() {
        ClassTinkerers.enumBuilder("net.minecraft.class_1886")
                .addEnumSubclass("BAG", "calsanix.scrimblos.enchantment.BagEnchantmentTarget")
                .build();
    }
}
