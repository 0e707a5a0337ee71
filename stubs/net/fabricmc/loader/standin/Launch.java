// Stand-in for the game's launch and Fabric's entrypoint calls: boots a server, a client and a joined player with the mods.
package net.fabricmc.loader.standin;

import java.util.List;

import com.google.gson.*;

import dev.onyxstudios.cca.api.v3.entity.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Launch {
	/**
	 * Only these two tables are built and passed to the modify event; the game sends every loot
	 * table through it.
	 */
	public static final List<class_2960> LOOT_TABLES = List.of(new class_2960("chests/village/village_fisher"), new class_2960("chests/simple_dungeon"));
	public static FabricItemGroupEntries toolsGroup;
	public static MinecraftServer server;
	public static class_3222 player;

	public static synchronized void boot() {
		if (server != null) {
			return;
		}
		for (JsonObject mod : Loader.mods()) {
			JsonElement lang = class_3300.readJson(new class_2960(mod.get("id").getAsString(), "lang/en_us.json"));

			if (lang != null) {
				lang.getAsJsonObject().entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
			}
		}
		Loader.entrypoints("cardinal-components", EntityComponentInitializer.class).forEach(init -> init.registerEntityComponentFactories(new EntityComponentFactoryRegistry()));
		Loader.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		Loader.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		toolsGroup = new FabricItemGroupEntries(List.of(class_1802.field_8550));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(toolsGroup);
		server = new MinecraftServer();

		for (class_2960 id : LOOT_TABLES) {
			class_52.class_53 table = new class_52.class_53();
			// Resource manager, loot manager and source are null here, where Fabric passes real
			// ones.
			LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, null);
			server.lootTables.put(id, table);
		}
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
		class_310.method_1551().world = new class_638();
		join("Steve");
		Loader.verify();
	}

	public static void join(String name) {
		class_310 client = class_310.method_1551();
		player = new class_3222(server.world, name);
		server.world.method_8649(player);
		client.field_1724 = new class_746(client.world, name);
		client.world.method_8649(client.field_1724);
		client.networkHandler = new class_634(server, player);
		// The packet sender is null here; Fabric passes a real one.
		ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.networkHandler, null, client);
		server.tick();
	}

	public static void respawn() {
		player = server.respawn(player);
		class_310.method_1551().networkHandler = new class_634(server, player);
	}

	public static void main(String[] args) {
		boot();
		System.out.println("Mods loaded: " + Loader.mods().stream().map(mod -> mod.get("id").getAsString()).toList());
		System.out.println("Early risers, mixins and the cardinal-components, main and client entrypoints ran");
		System.out.println("Server started with loot tables " + server.lootTables.keySet());
		System.out.println(player.method_5477().getString() + " joined; client connected: " + (class_310.method_1551().method_1562() != null));
		@SuppressWarnings("unchecked")
		class_1299<class_1308> type = (class_1299<class_1308>) class_7923.field_41177.get(new class_2960(args[0]));
		class_1308 mob = server.world.spawnNaturally(type, 0.5, 64, 0.5);
		System.out.println("Spawned " + args[0] + " at " + mob.method_24515());
		for (int i = 0; i < 20; i++) {
			server.tick();
		}
		System.out.println("Ticked 20 times; entities in the server world: " + server.world.entities.size());
	}
}
