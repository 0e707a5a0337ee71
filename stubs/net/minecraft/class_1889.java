// Stand-in for Minecraft's EnchantmentLevelEntry: not served here.
package net.minecraft;

public record class_1889(class_1887 enchantment, int level) {}
