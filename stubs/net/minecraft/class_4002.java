// Stand-in for Minecraft's SpriteProvider: not served here.
package net.minecraft;

public interface class_4002 {
	class_2960 getSprite(int age, int maxAge);
}
