// Stand-in for Minecraft's MatrixStack: not served here.
package net.minecraft;

import java.util.*;

import org.joml.*;

public class class_4587 {
	/**
	 * One matrix per level; Minecraft's entries also carry a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() { stack.push(new Matrix4f()); }
	public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
	public void method_22909() { stack.pop(); }
	public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
	public void multiply(Quaternionf rotation) { stack.peek().rotate(rotation); }
	public Matrix4f peek() { return stack.peek(); }
}
