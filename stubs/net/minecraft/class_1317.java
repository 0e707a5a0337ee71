// Stand-in for Minecraft's SpawnRestriction: not served here.
package net.minecraft;

import java.util.*;

public class class_1317 {
	public static final Map<class_1299<?>, Entry> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
		if (RESTRICTIONS.putIfAbsent(type, new Entry(location, heightmapType, predicate)) != null) {
			throw new IllegalStateException("Spawn restriction already registered for " + type.getTranslationKey());
		}
	}

	public record Entry(class_1319 location, class_2902.class_2903 heightmapType, class_4306<?> predicate) {}

	/**
	 * Only one placement value exists here, unlike Minecraft's enum with several.
	 */
	public enum class_1319 {
		field_6317
	}

	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random);
	}
}
