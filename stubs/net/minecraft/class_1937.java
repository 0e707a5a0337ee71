// Stand-in for Minecraft's World: not served here.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819(System.nanoTime());
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Status> statuses = new ArrayList<>();
	public class_6880<class_1959> biome = new class_6880<>(class_1972.PLAINS, Set.of());

	protected class_1937(boolean isClient) { field_9236 = isClient; }
	public boolean method_8608() { return field_9236; }

	@Override
	public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
				.filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
	}

	@Override
	public class_1657 getPlayerByUuid(UUID uuid) {
		return entities.stream().filter(entity -> entity instanceof class_1657 && entity.getUuid().equals(uuid))
				.map(class_1657.class::cast).findFirst().orElse(null);
	}

	public void method_8421(class_1297 entity, byte status) { statuses.add(new Status(entity, status)); }

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Records the sound and ignores the excluded player instead of playing it.
		sounds.add(new Sound(pos, sound, category, volume, pitch));
	}

	public void method_8406(class_2400 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {}

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) {
				entity.method_5773();
			}
		}
	}

	public record Sound(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public record Status(class_1297 entity, byte status) {}
}
