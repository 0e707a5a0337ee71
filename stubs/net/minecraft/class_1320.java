// Stand-in for Minecraft's EntityAttribute: not served here.
package net.minecraft;

public record class_1320(String translationKey) {}
