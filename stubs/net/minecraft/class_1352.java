// Stand-in for Minecraft's Goal: not served here.
package net.minecraft;

public abstract class class_1352 {
}
