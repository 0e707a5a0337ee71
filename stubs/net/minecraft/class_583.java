// Stand-in for Minecraft's EntityModel: not served here.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}
