// Stand-in for Minecraft's DefaultAttributeContainer: not served here.
package net.minecraft;

import java.util.*;

public class class_5132 {
	/**
	 * Defaults by entity type live here; Minecraft keeps them in a separate registry class.
	 */
	public static final Map<class_1299<?>, class_5132> BY_TYPE = new HashMap<>();
	private final Map<class_1320, Double> baseValues;

	private class_5132(Map<class_1320, Double> baseValues) { this.baseValues = baseValues; }

	public double getBaseValue(class_1320 attribute) {
		Double value = baseValues.get(attribute);

		if (value == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute.translationKey());
		}
		return value;
	}

	public static class class_5133 {
		private final Map<class_1320, Double> baseValues = new HashMap<>();

		public class_5133 method_26868(class_1320 attribute, double baseValue) {
			baseValues.put(attribute, baseValue);
			return this;
		}

		public class_5132 build() { return new class_5132(Map.copyOf(baseValues)); }
	}
}
