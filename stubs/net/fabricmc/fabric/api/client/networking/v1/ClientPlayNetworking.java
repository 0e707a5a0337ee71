// Stand-in for Fabric API's ClientPlayNetworking: not served here.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public final class ClientPlayNetworking {
	public static void send(class_2960 channelName, class_2540 buf) {
		class_634 connection = class_310.method_1551().method_1562();

		if (connection == null) {
			throw new IllegalStateException("Cannot send packets when not in game!");
		}
		// Calls the server handler directly instead of sending a packet.
		ServerPlayNetworking.receive(channelName, connection.server(), connection.player(), buf);
	}
}
