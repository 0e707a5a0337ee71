// Stand-in for Minecraft's FoodComponent: not served here.
package net.minecraft;

public record class_4174(int hunger) {
	public int method_19230() { return hunger; }
}
