/*
 * The server world is static and persists across tests, so resetWorld strips it back before each
 * test. It keeps players but removes every other entity, and it clears the recorded sounds and
 * statuses, the hands, the main inventory, the position, sneaking and the main arm. Armor slots
 * are left as they are. The static helpers spawn scrimblos, build scrimblo items, fake a
 * stranger's ownership and wrap biome keys for the subclasses.
 */
package calsanix.scrimblos;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModItems;

import java.util.Set;
import java.util.UUID;

import net.fabricmc.loader.standin.Launch;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the game once, as the start does, and gives each test a clean server world and an empty-handed player at (0, 64, 0).
 */
abstract class GameTestBase {
    static final class_1268 MAIN = class_1268.field_5808;
    static class_3218 world;
    class_3222 player;

    @BeforeAll
    static void boot() {
        Launch.boot();
        world = Launch.server.world;
    }

    @BeforeEach
    void resetWorld() {
        // Players stay so that Launch.player remains in the world; everything else, including
        // scrimblos left from the previous test, is removed.
        world.entities.removeIf(entity -> !(entity instanceof class_1657));
        world.sounds.clear();
        world.statuses.clear();
        player = Launch.player;
        // scrimblo(0) spawns entities at this same spot, so helpers and the player start side by
        // side.
        player.method_5808(0, 64, 0, 0, 0);
        player.setSneaking(false);
        player.mainArm = class_1306.field_6183;
        player.method_6122(MAIN, class_1799.EMPTY);
        player.method_6122(class_1268.field_5810, class_1799.EMPTY);
        player.method_31548().main.replaceAll(stack -> class_1799.EMPTY);
    }

    /**
     * Spawns at (x, 64, 0) in the server world, which makes it count in scrimblosInWorld and get
     * removed by the next resetWorld.
     */
    static ScrimbloEntity scrimblo(double x) {
        ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(world);
        scrimblo.method_5808(x, 64, 0, 0, 0);
        world.method_8649(scrimblo);
        return scrimblo;
    }

    static long scrimblosInWorld() {
        return world.entities.stream().filter(entity -> entity instanceof ScrimbloEntity).count();
    }

    /**
     * The item's EntityData carries only the Type string and nothing checks it here, so a name
     * with no matching variant, such as PURPLE, reaches the game unchanged.
     */
    static class_1799 item(String type) {
        class_1799 stack = new class_1799(ModItems.SCRIMBLO);
        class_2487 data = new class_2487();
        data.method_10582("Type", type);
        stack.method_7948().method_10566("EntityData", data);
        return stack;
    }

    /**
     * Saves the entity to NBT, sets a random Owner UUID and loads it back, so it counts as tamed
     * by someone other than the test player.
     */
    static void tameByStranger(ScrimbloEntity scrimblo) {
        class_2487 nbt = scrimblo.method_5647(new class_2487());
        nbt.method_25927("Owner", UUID.randomUUID());
        scrimblo.method_5651(nbt);
    }

    /**
     * Wraps a biome key and its tags in a holder that the world then uses for natural spawns.
     */
    @SafeVarargs
    static class_6880<class_1959> biome(class_5321<class_1959> key, class_6862<class_1959>... tags) {
        return new class_6880<>(key, Set.of(tags));
    }
}
