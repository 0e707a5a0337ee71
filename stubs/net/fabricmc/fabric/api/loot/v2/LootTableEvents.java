// Stand-in for Fabric API's LootTableEvents: not served here.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) ->
			listeners.forEach(l -> l.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source)));

	public interface Modify {
		/**
		 * Fabric types these as ResourceManager, LootManager and LootTableSource.
		 */
		void modifyLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
	}
}
