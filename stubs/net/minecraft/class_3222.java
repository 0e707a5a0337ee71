// Stand-in for Minecraft's ServerPlayerEntity: not served here.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 world, String name) { super(world, name); }

	/**
	 * Copies only components, not Minecraft's player state.
	 */
	public void copyFrom(class_3222 oldPlayer) {
		for (ComponentKey<?> key : oldPlayer.components.keySet()) {
			key.copyForRespawn(oldPlayer, this);
		}
	}
}
