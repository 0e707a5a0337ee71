// Stand-in for Minecraft's SpriteBillboardParticle: not served here.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
	/**
	 * Holds an identifier, where Minecraft's particle holds a texture sprite.
	 */
	public class_2960 sprite;

	protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }

	public void method_18142(class_4002 spriteProvider) {
		if (!dead) {
			sprite = spriteProvider.getSprite(field_3866, field_3847);
		}
	}
}
