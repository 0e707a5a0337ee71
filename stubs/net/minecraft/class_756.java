// Stand-in for Minecraft's BuiltinModelItemRenderer: not served here.
package net.minecraft;

public class class_756 {
	public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {}
}
