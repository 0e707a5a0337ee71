// Stand-in for Minecraft's SoundCategory: not served here.
package net.minecraft;

public enum class_3419 {
	field_15248, field_15254
}
