// Stand-in for Minecraft's Ingredient: not served here.
package net.minecraft;

import java.util.*;

/**
 * Unlike Minecraft, offers no stack test.
 */
public final class class_1856 {
	private final List<class_1792> items;

	private class_1856(List<class_1792> items) { this.items = items; }
	public static class_1856 method_8091(class_1935... items) { return new class_1856(Arrays.stream(items).map(class_1935::method_8389).toList()); }
}
