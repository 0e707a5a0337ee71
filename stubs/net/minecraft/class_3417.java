// Stand-in for Minecraft's SoundEvents: not served here.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15197 = of("entity.item.pickup");
	public static final class_3414 field_34375 = of("item.bundle.drop_contents");
	public static final class_3414 field_34376 = of("item.bundle.insert");

	/**
	 * Makes the event without registering it, unlike Minecraft, which registers each of these
	 * sound events.
	 */
	private static class_3414 of(String path) { return class_3414.method_47908(new class_2960(path)); }
}
