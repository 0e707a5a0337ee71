// Stand-in for Minecraft's Screen: not served here.
package net.minecraft;

public class class_437 {
}
