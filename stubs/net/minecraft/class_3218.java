// Stand-in for Minecraft's ServerWorld: not served here.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
	public class_3218() { super(false); }

	public <T extends class_1308> T spawnNaturally(class_1299<T> type, double x, double y, double z) {
		T mob = type.method_5883(this);
		mob.method_5808(x, y, z, field_9229.method_43057() * 360, 0);
		mob.method_5943(this, new class_1266(), class_3730.NATURAL, null, null);
		method_8649(mob);
		return mob;
	}
}
