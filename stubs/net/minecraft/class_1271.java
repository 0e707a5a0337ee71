// Stand-in for Minecraft's TypedActionResult: not served here.
package net.minecraft;

public record class_1271<T>(class_1269 result, T value) {
	public static <T> class_1271<T> method_22430(T data) { return new class_1271<>(class_1269.PASS, data); }
	public static <T> class_1271<T> method_29237(T data, boolean swingHand) { return new class_1271<>(class_1269.method_29236(swingHand), data); }
}
