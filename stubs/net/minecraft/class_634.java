// Stand-in for Minecraft's ClientPlayNetworkHandler: not served here.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_634(MinecraftServer server, class_3222 player) {}
