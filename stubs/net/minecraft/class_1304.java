// Stand-in for Minecraft's EquipmentSlot: not served here.
package net.minecraft;

public enum class_1304 {
	field_6173, OFFHAND, field_6169
}
