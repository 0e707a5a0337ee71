// Stand-in for Minecraft's LivingEntity: not served here.
package net.minecraft;

import java.util.*;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		health = method_6063();
	}

	public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26868(class_5134.field_23716, 20); }

	public float method_6063() {
		class_5132 attributes = class_5132.BY_TYPE.get(getType());
		return attributes != null ? (float) attributes.getBaseValue(class_5134.field_23716) : 20;
	}

	public float method_6032() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(method_6063(), health)); }
	public void method_6025(float amount) { setHealth(health + amount); }

	/**
	 * Takes the full amount off health and always returns true; the game also applies armor,
	 * invulnerability and hurt cooldown and can return false.
	 */
	public boolean damage(class_1282 source, float amount) {
		setHealth(health - amount);
		class_3414 sound = health > 0 ? method_6011(source) : method_6002();

		if (sound != null) {
			method_5783(sound, 1, 1);
		}
		return true;
	}

	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }

	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		int damage = (int) Math.ceil((fallDistance - 3) * damageMultiplier);
		return damage > 0 && damage(damageSource, damage);
	}

	public boolean method_5999() { return false; }
	public boolean method_6109() { return false; }
	public class_1306 method_6068() { return class_1306.field_6183; }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
	public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND); }

	public void method_6122(class_1268 hand, class_1799 stack) {
		equipStack(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND, stack);
	}

	@Override
	protected void method_5693() {}

	@Override
	protected void method_5652(class_2487 nbt) { nbt.method_10548("Health", health); }

	@Override
	protected void method_5749(class_2487 nbt) {
		if (nbt.method_10545("Health")) {
			health = nbt.method_10583("Health");
		}
	}
}
