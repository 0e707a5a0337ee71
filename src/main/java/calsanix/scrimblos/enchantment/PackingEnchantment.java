/*
 * Enchantment with fixed answers: 1 from method_8187, 3 from method_8183, false from method_8195
 * and method_8193, and true from method_25949 and method_25950. method_8192 accepts only stacks of
 * the scrimblo bag.
 */
package calsanix.scrimblos.enchantment;

import calsanix.scrimblos.index.ModItems;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class PackingEnchantment extends class_1887 {
    public PackingEnchantment(class_1887.class_1888 weight, class_1886 type, class_1304... slotTypes) {
        super(weight, type, slotTypes);
    }

    public int method_8187() {
        return 1;
    }

    public int method_8183() {
        return 3;
    }

    public boolean method_8195() {
        return false;
    }

   public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return true;
    }

    @Override
    public boolean method_25950() {
        return true;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Another enchantment is compatible only if the base class check passes and it is not
        // field_9119.
        return super.method_8180(other) && other != class_1893.field_9119;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(ModItems.SCRIMBLO_BAG);
    }
}
