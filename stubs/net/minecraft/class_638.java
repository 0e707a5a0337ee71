// Stand-in for Minecraft's ClientWorld: not served here.
package net.minecraft;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import java.util.*;

public class class_638 extends class_1937 {
	public final List<class_703> particles = new ArrayList<>();

	public class_638() { super(true); }

	@Override
	public void method_8406(class_2400 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		// Spawns at once, skipping the settings and distance culling that Minecraft applies.
		class_703 particle = ParticleFactoryRegistry.getInstance().create(parameters, this, x, y, z, velocityX, velocityY, velocityZ);

		if (particle != null) {
			particles.add(particle);
		}
	}

	@Override
	public void tick() {
		super.tick();
		particles.forEach(class_703::method_3070);
		particles.removeIf(particle -> particle.dead);
	}
}
