// Stand-in for Minecraft's ModelTransformationMode: not served here.
package net.minecraft;

public enum class_811 {
	field_4316
}
