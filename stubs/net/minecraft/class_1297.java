// Stand-in for Minecraft's Entity: not served here.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import java.util.*;

public abstract class class_1297 {
	protected final class_5819 field_5974;
	protected final class_2945 field_6011 = new class_2945();
	public final Map<ComponentKey<?>, Object> components = new HashMap<>();
	private final class_1299<?> type;
	private final class_1937 world;
	private UUID uuid;
	private double x, y, z;
	private class_243 velocity = class_243.ZERO;
	private float yaw, pitch;
	private class_2561 customName;
	private boolean sneaking;
	private class_5529 removalReason;
	public int age;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		field_5974 = new class_5819(world.field_9229.nextLong());
		uuid = new UUID(field_5974.nextLong(), field_5974.nextLong());
		method_5693();
	}

	protected abstract void method_5693();
	protected abstract void method_5652(class_2487 nbt);
	protected abstract void method_5749(class_2487 nbt);
	/**
	 * Ticking only counts age here; the game's entity tick also moves the entity and updates its
	 * state.
	 */
	public void method_5773() { age++; }
	public class_1299<?> getType() { return type; }
	public class_1937 method_37908() { return world; }
	public UUID getUuid() { return uuid; }
	public void setUuid(UUID uuid) { this.uuid = uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + getEyeHeight(); }
	protected float getEyeHeight() { return type.dimensions.height() * 0.85f; }

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_30634(double x, double y, double z) { method_23327(x, y, z); }

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_23327(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_243 getVelocity() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }

	public class_243 method_5720() {
		double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

	public class_238 method_5829() {
		double half = type.dimensions.width() / 2;
		return new class_238(x - half, y, z - half, x + half, y + type.dimensions.height(), z + half);
	}

	public boolean method_5715() { return sneaking; }
	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
	public class_2561 method_5797() { return customName; }
	public void method_5665(class_2561 name) { customName = name; }
	public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471(type.getTranslationKey()); }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
	}

	public void method_5650(class_5529 reason) {
		removalReason = reason;
		world.entities.remove(this);
	}

	public void method_31472() { method_5650(class_5529.field_26999); }
	public boolean isRemoved() { return removalReason != null; }

	/**
	 * Saves only position, motion, UUID, custom name and subclass data; the game also saves
	 * rotation, fall distance, fire and more.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		nbt.put("Pos", new double[]{x, y, z});
		nbt.put("Motion", new double[]{velocity.field_1352, velocity.field_1351, velocity.field_1350});
		nbt.method_25927("UUID", uuid);
		// The custom name is stored and read back as plain text; the game stores it as JSON text.
		if (customName != null) {
			nbt.method_10582("CustomName", customName.getString());
		}
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		if (nbt.get("Pos") instanceof double[] pos) {
			method_23327(pos[0], pos[1], pos[2]);
		}
		if (nbt.get("Motion") instanceof double[] motion) {
			velocity = new class_243(motion[0], motion[1], motion[2]);
		}
		if (nbt.method_25928("UUID")) {
			uuid = nbt.method_25926("UUID");
		}
		if (nbt.method_10545("CustomName")) {
			method_5665(class_2561.method_43470(nbt.method_10558("CustomName")));
		}
		method_5749(nbt);
	}

	public enum class_5529 {
		field_26999
	}
}
