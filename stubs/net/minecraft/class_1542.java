// Stand-in for Minecraft's ItemEntity: not served here.
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.EMPTY;
	public int pickupDelay;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.ITEM, world);
		method_23327(x, y, z);
		this.stack = stack;
	}

	public class_1799 method_6983() { return stack; }

	@Override
	public void method_5773() {
		// Vanilla's tick also moves the item, merges stacks and counts pickupDelay down.
		super.method_5773();
		if (age >= 6000) {
			method_31472();
		}
	}

	public boolean method_6977() { return pickupDelay > 0; }

	@Override
	protected void method_5693() {}

	@Override
	protected void method_5652(class_2487 nbt) {}

	@Override
	protected void method_5749(class_2487 nbt) {}
}
