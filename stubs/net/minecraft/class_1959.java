// Stand-in for Minecraft's Biome: not served here.
package net.minecraft;

public final class class_1959 {
}
