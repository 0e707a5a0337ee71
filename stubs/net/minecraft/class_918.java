// Stand-in for Minecraft's ItemRenderer: not served here.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_918 {
	public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
		BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909());

		// Items with no builtin renderer draw nothing; Minecraft renders their baked model.
		if (renderer != null) {
			renderer.render(stack, mode, matrices, vertexConsumers, light, overlay);
		}
	}
}
