// Stand-in for Minecraft's Formatting: not served here.
package net.minecraft;

public enum class_124 {
	field_1061, field_1078, field_1080
}
