// Stand-in for Minecraft's Particle: not served here.
package net.minecraft;

public abstract class class_703 {
	public double field_3874, field_3854, z;
	public double field_3869;
	public int field_3866, field_3847;
	public float field_3844, field_3841 = 1;
	public boolean dead;

	protected class_703(class_638 world, double x, double y, double z) {
		field_3874 = x;
		field_3854 = y;
		this.z = z;
	}

	public void method_3070() {
		if (field_3866++ >= field_3847) {
			dead = true;
			return;
		}
		// Only y moves, with no collision; Minecraft also moves x and z.
		field_3869 = (field_3869 - 0.04 * field_3844) * 0.98;
		field_3854 += field_3869;
	}

	public abstract class_3999 method_18122();
}
