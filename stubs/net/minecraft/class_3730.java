// Stand-in for Minecraft's SpawnReason: not served here.
package net.minecraft;

public enum class_3730 {
	NATURAL
}
