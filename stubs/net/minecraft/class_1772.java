// Stand-in for Minecraft's EnchantedBookItem: not served here.
package net.minecraft;

public class class_1772 extends class_1792 {
	public class_1772(class_1792.class_1793 settings) { super(settings); }

	public static void method_7807(class_1799 stack, class_1889 entry) {
		class_1890.addToList(stack, "StoredEnchantments", entry.enchantment(), entry.level());
	}
}
