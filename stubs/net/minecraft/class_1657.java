// Stand-in for Minecraft's PlayerEntity: not served here.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final String name;
	public boolean creative;
	public class_1306 mainArm = class_1306.field_6183;

	protected class_1657(class_1937 world, String name) {
		super(class_1299.PLAYER, world);
		this.name = name;
		// Always uses the name-derived offline UUID; Minecraft takes it from the game profile.
		setUuid(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}

	public class_1661 method_31548() { return inventory; }

	@Override
	public class_1306 method_6068() { return mainArm; }

	@Override
	protected float getEyeHeight() { return 1.62f; }

	@Override
	public class_2561 method_5477() { return class_2561.method_43470(name); }
}
