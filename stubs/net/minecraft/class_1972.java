// Stand-in for Minecraft's BiomeKeys: not served here.
package net.minecraft;

/**
 * Only five keys, against Minecraft's full biome list.
 */
public abstract class class_1972 {
	public static final class_5321<class_1959> PLAINS = of("plains");
	public static final class_5321<class_1959> field_9419 = of("stony_shore");
	public static final class_5321<class_1959> field_9424 = of("desert");
	public static final class_5321<class_1959> field_28107 = of("dripstone_caves");
	public static final class_5321<class_1959> field_37543 = of("deep_dark");

	private static class_5321<class_1959> of(String path) { return new class_5321<>(new class_2960(path)); }
}
