// Stand-in for Minecraft's LootPool: not served here.
package net.minecraft;

import java.util.*;

public record class_55(class_5658 rolls, List<class_5341> conditions, List<class_77> entries) {
	public static class_56 method_347() { return new class_56(); }

	public static class class_56 {
		/**
		 * Starts null, unlike Minecraft, whose pool builder defaults to one roll.
		 */
		private class_5658 rolls;
		private final List<class_5341> conditions = new ArrayList<>();
		private final List<class_77> entries = new ArrayList<>();

		public class_56 method_352(class_5658 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 conditionally(class_5341 condition) {
			conditions.add(condition);
			return this;
		}

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		public class_55 method_355() { return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries)); }
	}
}
