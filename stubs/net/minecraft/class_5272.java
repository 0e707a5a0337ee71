// Stand-in for Minecraft's ModelPredicateProviderRegistry: not served here.
package net.minecraft;

import java.util.*;

public class class_5272 {
	private static final Map<class_1792, Map<class_2960, Provider>> PROVIDERS = new HashMap<>();

	public static void method_27879(class_1792 item, class_2960 id, Provider provider) {
		PROVIDERS.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
	}

	/**
	 * Checks item-specific providers only; Minecraft also falls back to global ones.
	 */
	public static Provider get(class_1792 item, class_2960 id) { return PROVIDERS.getOrDefault(item, Map.of()).get(id); }

	public interface Provider {
		float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
	}
}
