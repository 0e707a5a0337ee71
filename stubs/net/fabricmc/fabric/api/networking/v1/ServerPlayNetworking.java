// Stand-in for Fabric API's ServerPlayNetworking: not served here.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
		return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
	}

	public static void receive(class_2960 channelName, MinecraftServer server, class_3222 player, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channelName);

		if (handler != null) {
			// Handler and response sender are null here; Fabric passes real ones.
			handler.receive(server, player, null, buf, null);
		}
	}

	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
	}
}
