// Stand-in for Minecraft's MathHelper: not served here.
package net.minecraft;

public class class_3532 {
	public static int method_15386(float value) { return (int) Math.ceil(value); }

	public static int method_15353(float r, float g, float b) {
		return (int) Math.floor(r * 255) << 16 | (int) Math.floor(g * 255) << 8 | (int) Math.floor(b * 255);
	}
}
