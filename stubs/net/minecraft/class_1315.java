// Stand-in for Minecraft's EntityData: not served here.
package net.minecraft;

public interface class_1315 {
}
