// Stand-in for Minecraft's EnchantmentTarget: not served here.
package net.minecraft;

public enum class_1886 {
	BREAKABLE {
		@Override
		public boolean method_8177(class_1792 item) { return item instanceof class_1831; }
	};
	public abstract boolean method_8177(class_1792 item);
}
