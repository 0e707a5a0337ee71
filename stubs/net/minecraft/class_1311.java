// Stand-in for Minecraft's SpawnGroup: not served here.
package net.minecraft;

public enum class_1311 {
	MISC, field_6294
}
