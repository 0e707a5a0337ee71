// Stand-in for Minecraft's Item: not served here.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
	public final int maxCount;
	private final class_4174 foodComponent;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		foodComponent = settings.foodComponent;
	}

	@Override
	public class_1792 method_8389() { return this; }

	public String getTranslationKey() {
		class_2960 id = class_7923.field_41178.getId(this);
		return "item." + id.namespace() + "." + id.path();
	}

	public class_4174 method_19264() { return foodComponent; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	public class_1269 method_7884(class_1838 context) { return class_1269.PASS; }
	public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {}
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}
	public int method_7837() { return 0; }
	/**
	 * Always false; Minecraft answers true for single-count damageable items.
	 */
	public boolean method_7870(class_1799 stack) { return false; }
	public boolean method_31567(class_1799 stack) { return false; }
	/**
	 * Fixed value here; Minecraft derives the bar color from durability.
	 */
	public int method_31569(class_1799 stack) { return 13; }
	public int method_31571(class_1799 stack) { return 0; }
	public void method_33261(class_1542 entity) {}

	public static class class_1793 {
		private int maxCount = 64;
		private class_4174 foodComponent;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 food(class_4174 foodComponent) {
			this.foodComponent = foodComponent;
			return this;
		}
	}
}
