/*
 * Checks what the mod has registered by the time the test runs, reading the static registries and
 * lists directly. It covers registry entries, entity attributes, the spawn restriction, biome
 * spawns, the tools group, a constant added to class_1886 and mixins merged into two classes. A
 * separate test covers byName's handling of case and unknown names.
 */
package calsanix.scrimblos;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ScrimbloType;

import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.standin.Launch;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest extends GameTestBase {
    @Test
    void byNameIgnoresCaseAndGivesNullForUnknownNames() {
        assertEquals(ScrimbloType.RED, ScrimbloType.byName("red"));
        assertEquals(ScrimbloType.BONE, ScrimbloType.byName("Bone"));
        assertNull(ScrimbloType.byName("purple"));
    }

    @Test
    void startRegistersTheWholeMod() {
        assertSame(ModItems.SCRIMBLO, class_7923.field_41178.get(Scrimblos.id("scrimblo")));
        assertSame(ModItems.SCRIMBLO_BAG, class_7923.field_41178.get(Scrimblos.id("scrimblo_bag")));
        assertSame(ModEntities.SCRIMBLO, class_7923.field_41177.get(Scrimblos.id("scrimblo")));
        for (String sound : List.of("clap", "chirp", "hurt", "death", "toss", "sleep")) {
            assertNotNull(class_7923.field_41172.get(Scrimblos.id("entity.scrimblo." + sound)), sound);
        }
        assertSame(Scrimblos.SNORE_PARTICLE, class_7923.field_41180.get(Scrimblos.id("snore")));
        assertSame(Scrimblos.PACKING, class_7923.field_41176.get(Scrimblos.id("packing")));

        class_5132 attributes = class_5132.BY_TYPE.get(ModEntities.SCRIMBLO);
        // Base values pair by position with the five attributes listed, e.g. 15 for field_23716
        // and 0.43 for field_23722, within 1e-6.
        assertArrayEquals(new double[]{15, 0.33, 2, 15, 0.43}, List.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23721,
                class_5134.field_23717, class_5134.field_23722).stream().mapToDouble(attributes::getBaseValue).toArray(), 1e-6);
        class_1317.Entry restriction = class_1317.RESTRICTIONS.get(ModEntities.SCRIMBLO);
        assertEquals(class_1317.class_1319.field_6317, restriction.location());
        assertEquals(class_2902.class_2903.field_13203, restriction.heightmapType());

        List<class_6880<class_1959>> biomes = List.of(biome(class_1972.PLAINS, class_6908.field_36517), biome(class_1972.field_9424, class_6908.field_36520),
                biome(class_1972.PLAINS, class_6908.field_36513), biome(class_1972.PLAINS, class_6908.field_37392), biome(class_1972.field_9419));
        // Row i holds the weight, minimum and maximum group size for spawn i, and biomes.get(i) is
        // a holder its selector must accept, so spawns must be registered in this order. Each
        // selector must still reject biome(class_1972.PLAINS) on its own.
        int[][] sizes = {{7, 2, 4}, {6, 2, 4}, {7, 1, 4}, {7, 2, 3}, {7, 2, 3}};
        // SPAWNS is a shared static list, so the count of 5 also fails if the spawns are added
        // twice.
        assertEquals(5, BiomeModifications.SPAWNS.size());
        for (int i = 0; i < 5; i++) {
            BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(i);
            assertTrue(spawn.biomeSelector().test(biomes.get(i)));
            assertFalse(spawn.biomeSelector().test(biome(class_1972.PLAINS)));
            assertSame(ModEntities.SCRIMBLO, spawn.entityType());
            assertEquals(class_1311.field_6294, spawn.spawnGroup());
            assertArrayEquals(sizes[i], new int[]{spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()});
        }
        assertEquals(List.of(ModItems.SCRIMBLO_BAG, class_1802.field_8550), Launch.toolsGroup.items);

        // BAG_TARGET must be a genuine class_1886 constant named BAG that appears in values(), and
        // PACKING must point at it.
        assertEquals("BAG", Scrimblos.BAG_TARGET.name());
        assertTrue(Arrays.asList(class_1886.values()).contains(Scrimblos.BAG_TARGET));
        assertSame(Scrimblos.BAG_TARGET, Scrimblos.PACKING.target);
        // Each of the two classes must carry at least one method annotated MixinMerged, showing
        // that a mixin was applied to it.
        for (Class<?> target : List.of(class_1542.class, class_572.class)) {
            assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)), target.getName());
        }
    }
}
