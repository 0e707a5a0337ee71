// Stand-in for Minecraft's LootFunction: not served here.
package net.minecraft;

public interface class_117 {
	interface class_118 {
	}
}
