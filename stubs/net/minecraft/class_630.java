// Stand-in for Minecraft's ModelPart: not served here.
package net.minecraft;

import org.joml.Quaternionf;

public final class class_630 {
	public float pivotX, pivotY, pivotZ;
	public float field_3654, field_3675, roll;

	/**
	 * Unlike Minecraft, this applies no part scaling.
	 */
	public void method_22703(class_4587 matrices) {
		matrices.method_46416(pivotX / 16, pivotY / 16, pivotZ / 16);
		if (field_3654 != 0 || field_3675 != 0 || roll != 0) {
			matrices.multiply(new Quaternionf().rotationZYX(roll, field_3675, field_3654));
		}
	}
}
