// Stand-in for Minecraft's integrated server: not served here.
package net.minecraft.server;

import java.util.*;

import net.minecraft.*;

public class MinecraftServer {
	public final class_3218 world = new class_3218();
	public final Map<class_2960, class_52.class_53> lootTables = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	/**
	 * Always waits for tick; Minecraft runs the task at once when already on the server thread.
	 */
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) {
			task.run();
		}
		world.tick();
	}

	public class_3222 respawn(class_3222 player) {
		class_3222 respawned = new class_3222(world, player.method_5477().getString());
		respawned.copyFrom(player);
		player.method_31472();
		world.method_8649(respawned);
		return respawned;
	}
}
