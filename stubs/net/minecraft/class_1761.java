// Stand-in for Minecraft's ItemGroup: not served here.
package net.minecraft;

public class class_1761 {
}
