// Stand-in for Minecraft's BiomeTags: not served here.
package net.minecraft;

public class class_6908 {
	public static final class_6862<class_1959> field_36513 = of("is_badlands");
	public static final class_6862<class_1959> field_36517 = of("is_forest");
	public static final class_6862<class_1959> field_36520 = of("has_structure/desert_pyramid");
	public static final class_6862<class_1959> field_37392 = of("is_savanna");

	/**
	 * Keys hold no registry, unlike Minecraft's, which pair a registry with the id.
	 */
	private static class_6862<class_1959> of(String path) { return new class_6862<>(new class_2960(path)); }
}
