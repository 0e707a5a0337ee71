// Stand-in for Minecraft's Registry: not served here.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// No freezing: entries may be added at any time, unlike Minecraft's registries.
		if (registry.entries.putIfAbsent(id, entry) != null) {
			throw new IllegalStateException("Duplicate registration " + id);
		}
		return entry;
	}

	public T get(class_2960 id) { return entries.get(id); }

	public class_2960 getId(Object entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
