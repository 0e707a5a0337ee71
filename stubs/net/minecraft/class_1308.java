// Stand-in for Minecraft's MobEntity: not served here.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	private boolean persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (!world.field_9236) {
			method_5959();
		}
	}

	/**
	 * Always true here; the game also requires the block below to allow spawning unless spawned by
	 * a spawner.
	 */
	public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		return true;
	}

	protected void method_5959() {}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		return entityData;
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.PASS; }
	protected class_3414 method_5994() { return null; }

	public void playAmbientSound() {
		class_3414 sound = method_5994();

		if (sound != null) {
			method_5783(sound, 1, 1);
		}
	}

	public boolean method_5931(class_1657 player) { return true; }
	public void method_5971() { persistent = true; }
	public boolean isPersistent() { return persistent; }
}
