// Stand-in for Minecraft's MinecraftClient: not served here.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private final class_918 itemRenderer = new class_918();
	public class_746 field_1724;
	public class_638 world;
	public class_634 networkHandler;

	public static class_310 method_1551() { return INSTANCE; }
	/**
	 * Vanilla returns null whenever the player is null.
	 */
	public class_634 method_1562() { return networkHandler; }
	public class_918 method_1480() { return itemRenderer; }
}
