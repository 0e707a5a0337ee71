// Stand-in for Minecraft's ActiveTargetGoal: not served here.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400 extends class_1352 {
	private final Class<? extends class_1309> targetClass;
	private final Predicate<class_1309> targetPredicate;

	/**
	 * Ignores the chance, visibility and navigation arguments that Minecraft's goal applies.
	 */
	public class_1400(class_1308 mob, Class<? extends class_1309> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
		this.targetClass = targetClass;
		this.targetPredicate = targetPredicate;
	}

	public boolean canTarget(class_1309 entity) {
		return targetClass.isInstance(entity) && (targetPredicate == null || targetPredicate.test(entity));
	}
}
