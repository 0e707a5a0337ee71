// Stand-in for Fabric API's ClientPlayConnectionEvents: not served here.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ClientPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, client) -> listeners.forEach(l -> l.onPlayReady(handler, sender, client)));

	public interface Join {
		/**
		 * Fabric types sender as PacketSender, not Object.
		 */
		void onPlayReady(class_634 handler, Object sender, class_310 client);
	}
}
