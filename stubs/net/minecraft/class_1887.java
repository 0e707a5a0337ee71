// Stand-in for Minecraft's Enchantment: not served here.
package net.minecraft;

public abstract class class_1887 {
	public final class_1886 target;

	/**
	 * Rarity and slot types are dropped, unlike Minecraft, which stores both.
	 */
	protected class_1887(class_1888 weight, class_1886 target, class_1304[] slotTypes) { this.target = target; }
	public int method_8187() { return 1; }
	public int method_8183() { return 1; }
	public boolean method_8195() { return false; }
	public boolean method_8193() { return false; }
	public boolean method_25949() { return true; }
	public boolean method_25950() { return true; }
	protected boolean method_8180(class_1887 other) { return this != other; }
	public final boolean canCombine(class_1887 other) { return method_8180(other) && other.method_8180(this); }
	public boolean method_8192(class_1799 stack) { return target.method_8177(stack.method_7909()); }

	public enum class_1888 {
		field_9087
	}
}
