// Stand-in for Minecraft's Direction: not served here.
package net.minecraft;

public enum class_2350 {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	public final int offsetX, offsetY, offsetZ;

	class_2350(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}
}
