/*
 * Mixin into class_1886 that shadows its abstract method_8177, so subclasses in this package can
 * override that item check.
 */
package calsanix.scrimblos.enchantment;

import net.minecraft.class_1792;
import net.minecraft.class_1886;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1886.class)

abstract class EnchantmentTargetMixin {
    @Shadow
    public abstract boolean method_8177(class_1792 item);
}
