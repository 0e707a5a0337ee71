// Stand-in for Fabric API's ParticleFactoryRegistry: not served here.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;

import net.minecraft.*;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

	public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

	public void register(class_2400 type, PendingParticleFactory constructor) {
		class_2960 id = class_7923.field_41180.getId(type);
		// Reads the particle JSON during registration, so it must be readable then; Fabric API
		// loads sprites when resources reload.
		List<class_2960> sprites = class_3300.readJson(new class_2960(id.namespace(), "particles/" + id.path() + ".json")).getAsJsonObject()
				.getAsJsonArray("textures").asList().stream().map(texture -> new class_2960(texture.getAsString())).toList();
		factories.put(type, constructor.create((age, maxAge) -> sprites.get(age * (sprites.size() - 1) / Math.max(1, maxAge))));
	}

	public class_703 create(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_707<class_2400> factory = factories.get(type);
		return factory == null ? null : factory.method_3090(type, world, x, y, z, velocityX, velocityY, velocityZ);
	}

	public interface PendingParticleFactory {
		class_707<class_2400> create(class_4002 provider);
	}
}
