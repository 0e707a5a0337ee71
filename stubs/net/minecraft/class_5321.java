// Stand-in for Minecraft's RegistryKey: not served here.
package net.minecraft;

public record class_5321<T>(class_2960 id) {}
