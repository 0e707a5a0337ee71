// Stand-in for Minecraft's EnchantmentHelper: not served here.
package net.minecraft;

public class class_1890 {
	public static int method_8225(class_1887 enchantment, class_1799 stack) {
		String id = String.valueOf(class_7923.field_41176.getId(enchantment));

		if (stack.method_7985()) {
			for (class_2520 element : stack.method_7969().method_10554("Enchantments", 10)) {
				if (element instanceof class_2487 entry && entry.method_10558("id").equals(id)) {
					// Returns the stored level unclamped; Minecraft clamps it to 0 through 255.
					return entry.method_10550("lvl");
				}
			}
		}
		return 0;
	}

	public static void addToList(class_1799 stack, String key, class_1887 enchantment, int level) {
		class_2487 entry = new class_2487();
		entry.method_10582("id", String.valueOf(class_7923.field_41176.getId(enchantment)));
		entry.method_10569("lvl", level);
		class_2499 list = stack.method_7948().method_10554(key, 10);
		list.add(entry);
		stack.method_7969().method_10566(key, list);
	}
}
