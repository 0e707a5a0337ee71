// Stand-in for Minecraft's TameableEntity: not served here.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
	/**
	 * Owner and flags sit in plain fields here, whereas Minecraft keeps them in tracked data
	 * synced to clients.
	 */
	private UUID owner;
	private boolean tamed, sitting, inSittingPose;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	@Override
	public UUID method_6139() { return owner; }

	public void method_6170(class_1657 player) {
		method_6173(true);
		owner = player.getUuid();
	}

	public boolean method_6171(class_1309 entity) { return entity == method_35057(); }
	public boolean method_6181() { return tamed; }
	public void method_6173(boolean tamed) { this.tamed = tamed; }
	public boolean method_24345() { return sitting; }
	public void method_24346(boolean sitting) { this.sitting = sitting; }
	public boolean method_6172() { return inSittingPose; }
	public void setInSittingPose(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if (owner != null) {
			nbt.method_25927("Owner", owner);
		}
		nbt.putBoolean("Sitting", sitting);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (nbt.method_25928("Owner")) {
			owner = nbt.method_25926("Owner");
			tamed = true;
		}
		sitting = nbt.method_10577("Sitting");
		inSittingPose = sitting;
	}
}
