/*
 * Subclass of the mixin-shadowed class_1886 whose item check passes only for the scrimblo bag,
 * compared by identity.
 */
package calsanix.scrimblos.enchantment;

import calsanix.scrimblos.index.ModItems;

import net.minecraft.class_1792;

public class BagEnchantmentTarget extends EnchantmentTargetMixin {
    @Override
    public boolean method_8177(class_1792 item) {
        return item == ModItems.SCRIMBLO_BAG;
    }
}
