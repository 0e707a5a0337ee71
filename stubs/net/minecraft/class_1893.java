// Stand-in for Minecraft's Enchantments: not served here.
package net.minecraft;

public class class_1893 {
	public static final class_1887 field_9119 = class_2378.method_10230(class_7923.field_41176, new class_2960("unbreaking"),
			new class_1887(class_1887.class_1888.field_9087, class_1886.BREAKABLE, new class_1304[]{class_1304.field_6173}) {});
}
