// Stand-in for Minecraft's NbtElement: not served here.
package net.minecraft;

public interface class_2520 {
}
