// Stand-in for Fabric API's BiomeSelectors: not served here.
package net.fabricmc.fabric.api.biome.v1;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.*;

/**
 * Fabric's selectors test a BiomeSelectionContext, not a biome entry.
 */
public final class BiomeSelectors {
	public static Predicate<class_6880<class_1959>> tag(class_6862<class_1959> tag) { return biome -> biome.method_40220(tag); }

	@SafeVarargs
	public static Predicate<class_6880<class_1959>> includeByKey(class_5321<class_1959>... keys) {
		return biome -> Arrays.stream(keys).anyMatch(biome::method_40225);
	}
}
