package calsanix.scrimblos.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Makes a SnoreParticle for each snore particle the world adds, drawn from the registered sprites.
 */
public class SnoreParticleFactory implements class_707<class_2400> {
    private final class_4002 spriteProvider;

    public SnoreParticleFactory(class_4002 spriteProvider) {
        this.spriteProvider = spriteProvider;
    }

    @Override
    public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return new SnoreParticle(world, x, y, z, spriteProvider);
    }
}
