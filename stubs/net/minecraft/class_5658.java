// Stand-in for Minecraft's LootNumberProvider: not served here.
package net.minecraft;

public interface class_5658 {
}
