// Stand-in for Minecraft's LocalDifficulty: not served here.
package net.minecraft;

public class class_1266 {
}
