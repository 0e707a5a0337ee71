// Stand-in for Minecraft's Random: not served here.
package net.minecraft;

/**
 * A class extending Java's Random, where Minecraft's Random is an interface.
 */
public class class_5819 extends java.util.Random {
	public class_5819(long seed) { super(seed); }
	public int method_43048(int bound) { return nextInt(bound); }
	public float method_43057() { return nextFloat(); }
	public double method_43058() { return nextDouble(); }
	public double method_43059() { return nextGaussian(); }
}
