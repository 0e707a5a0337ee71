/*
 * Exercises the entity's server-side behaviour: variant choice from the biome and from renaming,
 * taming and healing with field_8511, sneak pickup into an item, save and pick-block data, sounds
 * and fall damage, and its AI goals and targeting. Several checks compare world.sounds or
 * world.statuses entry by entry and rely on resetWorld having cleared them. Random outcomes are
 * tested by repeating the action many times and asserting on the spread of results.
 */
package calsanix.scrimblos;

import static calsanix.scrimblos.index.ModSoundEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ScrimbloType;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ScrimbloEntityTest extends GameTestBase {
    /**
     * Groups are separated by semicolons, and each group is a comma list of names, a colon, then
     * the variant every one of those names must select. For example, enby, nonbinary, non-binary
     * and non binary all map to ENBY.
     */
    static final String NAMES = "moth,moff:MOTH;calsanix,sluglug:CALSANIX;hornet:HORNET;lesbian:LESBIAN;gay:GAY;bi,bisexual:BI;trans,tomcat:TRANS;"
            + "pan,pansexual:PAN;aroace:AROACE;genderfluid:GENDERFLUID;enby,nonbinary,non-binary,non binary:ENBY;neo:NEO;cyplus:CYPLUS;"
            + "super,superheropuppy:SUPER;splotch,goopy:SPLOTCH;void:VOID;lake:LAKE;yazi,icekingyeet:YAZI;bread,sandwich,loaf:BREAD;bone,skelly:BONE";

    class_1269 rightClick(ScrimbloEntity scrimblo, class_1799 held) {
        player.method_6122(MAIN, held);
        return scrimblo.method_5992(player, MAIN);
    }

    @Test
    void naturalSpawnPicksTheVariantFromTheBiome() {
        // Maps each biome holder to the single variant that all 40 spawns must get. The entry for
        // PLAINS with no tags maps to BONE only as a marker: its spawns are collected in random
        // instead of being compared.
        Map<class_6880<class_1959>, ScrimbloType> cases = Map.of(biome(class_1972.field_9424, class_6908.field_36513), ScrimbloType.RED,
                biome(class_1972.field_9424, class_6908.field_36517), ScrimbloType.DEFAULT, biome(class_1972.PLAINS, class_6908.field_37392, class_6908.field_36517),
                ScrimbloType.DEFAULT, biome(class_1972.PLAINS, class_6908.field_36517), ScrimbloType.ALBINO, biome(class_1972.field_9419), ScrimbloType.BUNNY,
                biome(class_1972.field_37543), ScrimbloType.VOID, biome(class_1972.field_28107), ScrimbloType.VOID, biome(class_1972.PLAINS), ScrimbloType.BONE);
        Set<ScrimbloType> random = new HashSet<>();
        cases.forEach((biome, type) -> {
            world.biome = biome;
            for (int i = 0; i < 40; i++) {
                ScrimbloType spawned = world.spawnNaturally(ModEntities.SCRIMBLO, 0, 64, 0).getScrimbloType();
                if (type == ScrimbloType.BONE) random.add(spawned); else assertEquals(type, spawned, biome.toString());
            }
        });
        // The world is shared across tests, so the biome is reset to a tag-free one.
        world.biome = biome(class_1972.PLAINS);
        // Across its 40 spawns, the untagged biome must produce both DEFAULT and RED and no other
        // variant.
        assertEquals(EnumSet.of(ScrimbloType.DEFAULT, ScrimbloType.RED), random);
    }

    @Test
    void namingSwitchesTheVariant() {
        ScrimbloEntity scrimblo = world.spawnNaturally(ModEntities.SCRIMBLO, 0, 64, 0);
        ScrimbloType original = scrimblo.getScrimbloType();
        for (String group : NAMES.split(";")) {
            for (String name : group.split(":")[0].split(",")) {
                // Names are given in upper case, so the name matching must ignore case.
                scrimblo.method_5665(class_2561.method_43470(name.toUpperCase()));
                assertEquals(group.split(":")[1], scrimblo.getScrimbloType().name(), name);
            }
        }
        // pride must pick one of the eight listed variants. Renaming to an unrelated name restores
        // the variant from before any naming, and Pride again brings back the same pride variant
        // instead of drawing a new one.
        scrimblo.method_5665(class_2561.method_43470("pride"));
        ScrimbloType pride = scrimblo.getScrimbloType();
        assertTrue(List.of(ScrimbloType.LESBIAN, ScrimbloType.GAY, ScrimbloType.BI, ScrimbloType.TRANS, ScrimbloType.PAN, ScrimbloType.AROACE,
                ScrimbloType.GENDERFLUID, ScrimbloType.ENBY).contains(pride));
        scrimblo.method_5665(class_2561.method_43470("Bob"));
        assertEquals(original, scrimblo.getScrimbloType());
        scrimblo.method_5665(class_2561.method_43470("Pride"));
        assertEquals(pride, scrimblo.getScrimbloType());
    }

    @Test
    void rottenFleshTamesOneTimeInThree() {
        int tamed = 0;
        // Runs 300 trials. Each feed uses one of the two items and makes the scrimblo persistent.
        // A trial counts as a success when method_6181 and method_24345 are both true and
        // method_35057 returns the player.
        for (int i = 0; i < 300; i++) {
            ScrimbloEntity scrimblo = scrimblo(0);
            class_1799 food = new class_1799(class_1802.field_8511, 2);
            assertEquals(class_1269.field_21466, rightClick(scrimblo, food));
            assertEquals(1, food.getCount());
            assertTrue(scrimblo.isPersistent());
            boolean success = scrimblo.method_6181() && scrimblo.method_24345() && scrimblo.method_35057() == player;
            tamed += success ? 1 : 0;
            // Each trial records status byte 7 on success and 6 on failure, in order, so index i
            // matches trial i.
            assertEquals(new class_1937.Status(scrimblo, (byte) (success ? 7 : 6)), world.statuses.get(i));
        }
        // A one-in-three chance gives an expected 100 successes, and anything from 51 to 149
        // passes.
        assertTrue(tamed > 50 && tamed < 150, "tamed " + tamed + " of 300");
    }

    @Test
    void ownerTogglesSittingAndHealsWithFlesh() {
        ScrimbloEntity scrimblo = scrimblo(0);
        scrimblo.method_6170(player);
        // With an empty hand, each click by the owner flips method_24345.
        assertEquals(class_1269.field_5812, rightClick(scrimblo, class_1799.EMPTY));
        assertTrue(scrimblo.method_24345());
        rightClick(scrimblo, class_1799.EMPTY);
        assertFalse(scrimblo.method_24345());
        class_1799 food = new class_1799(class_1802.field_8511, 3);
        // At health 5, one feed raises health to 9. At the full 15, the food is not used, so the
        // count stays at 2 after the first feed took one of the three.
        scrimblo.setHealth(5);
        assertEquals(class_1269.field_21466, rightClick(scrimblo, food));
        assertEquals(9, scrimblo.method_6032());
        scrimblo.setHealth(15);
        rightClick(scrimblo, food);
        assertEquals(2, food.getCount());
    }

    @Test
    void sneakingPlayerPicksUpAScrimblo() {
        // While the owner is sneaking, clicking with an empty hand turns the scrimblo into an item
        // in the main hand and removes the entity.
        player.setSneaking(true);
        ScrimbloEntity owned = scrimblo(0);
        owned.method_6170(player);
        owned.method_5665(class_2561.method_43470("lake"));
        assertEquals(class_1269.field_5812, rightClick(owned, class_1799.EMPTY));
        class_2487 data = player.method_5998(MAIN).method_7969().method_10562("EntityData");
        // The item's EntityData holds type LAKE and an OwnerName equal to the player's name, and
        // the item's display name is the custom name.
        assertEquals(List.of("LAKE", "Steve", "lake"), List.of(data.method_10558("Type"), data.method_10558("OwnerName"), player.method_5998(MAIN).method_7964().getString()));
        assertTrue(owned.isRemoved());
        assertEquals(class_3417.field_15197, world.sounds.get(0).sound());

        ScrimbloEntity wild = scrimblo(0);
        // When the hand already holds an item, a wild scrimblo goes into inventory slot 0 instead,
        // with an empty OwnerName.
        rightClick(wild, new class_1799(class_1802.field_8745));
        assertEquals("", player.method_31548().main.get(0).method_7969().method_10562("EntityData").method_10558("OwnerName"));
        assertTrue(wild.isRemoved());

        ScrimbloEntity others = scrimblo(0);
        tameByStranger(others);
        // Another player's scrimblo is not picked up.
        assertNotEquals(class_1269.field_5812, rightClick(others, class_1799.EMPTY));
        // With every main inventory slot full and the hand busy, pickup returns field_5814 and the
        // entity stays in the world.
        player.method_31548().main.replaceAll(stack -> new class_1799(class_1802.field_8745));
        ScrimbloEntity kept = scrimblo(0);
        assertEquals(class_1269.field_5814, rightClick(kept, new class_1799(class_1802.field_8745)));
        assertFalse(others.isRemoved() || kept.isRemoved());
    }

    @Test
    void pickBlockAndSaveKeepTheScrimbloButPickBlockDropsTheUuid() throws ReflectiveOperationException {
        ScrimbloEntity saved = scrimblo(0);
        saved.method_6170(player);
        // Sets method_24346, a pride variant, anger time 33 and the angry-at UUID, all of which
        // must survive a save and load.
        saved.method_24346(true);
        saved.method_5665(class_2561.method_43470("pride"));
        saved.method_29514(33);
        saved.method_29513(player.getUuid());
        class_2487 picked = saved.method_31480().method_7969().method_10562("EntityData");
        // The pick-block stack's EntityData leaves out the UUID.
        assertFalse(picked.method_25928("UUID"));
        ScrimbloEntity loaded = ModEntities.SCRIMBLO.method_5883(world);
        loaded.method_5651(saved.method_5647(new class_2487()));
        assertEquals(saved.getScrimbloType().name(), picked.method_10558("Type"));
        assertEquals(saved.getScrimbloType(), loaded.getScrimbloType());
        assertEquals(List.of(33, player.getUuid(), player.getUuid()), List.of(loaded.method_29507(), loaded.method_29508(), loaded.method_6139()));
        assertTrue(loaded.method_6181() && loaded.method_24345() && loaded.method_6172());
        // Renaming to Bob restores the OriginalType from the pick-block data, and renaming to
        // pride restores the saved pride variant, so both the original and the pride choice are
        // kept in the saved data.
        loaded.method_5665(class_2561.method_43470("Bob"));
        assertEquals(picked.method_10558("OriginalType"), loaded.getScrimbloType().name());
        loaded.method_5665(class_2561.method_43470("pride"));
        assertEquals(saved.getScrimbloType(), loaded.getScrimbloType());

        // Uses reflection to write PURPLE straight into the tracked TYPE field, bypassing the
        // setter; getScrimbloType then falls back to DEFAULT for the unknown name.
        Field tracker = class_1297.class.getDeclaredField("field_6011"), type = ScrimbloEntity.class.getDeclaredField("TYPE");
        tracker.setAccessible(true);
        type.setAccessible(true);
        ((class_2945) tracker.get(loaded)).method_12778((class_2940<String>) type.get(null), "PURPLE");
        assertEquals(ScrimbloType.DEFAULT, loaded.getScrimbloType());

        class_2487 unknown = saved.method_5647(new class_2487());
        // Sets all three saved type keys to the unknown PURPLE. After renaming to pride and then
        // Bob, the saved OriginalType must equal the name of the variant the entity actually ends
        // up with.
        List.of("Type", "OriginalType", "PrideType").forEach(key -> unknown.method_10582(key, "PURPLE"));
        ScrimbloEntity stale = ModEntities.SCRIMBLO.method_5883(world);
        stale.method_5651(unknown);
        stale.method_5665(class_2561.method_43470("pride"));
        stale.method_5665(class_2561.method_43470("Bob"));
        assertEquals(stale.getScrimbloType().name(), stale.method_5647(new class_2487()).method_10558("OriginalType"));
    }

    @Test
    void soundsAndFalls() {
        ScrimbloEntity scrimblo = scrimblo(0);
        class_1282 source = new class_1282();
        // An awake scrimblo's ambient sound is the chirp, and a sitting one's is the sleep sound.
        scrimblo.playAmbientSound();
        scrimblo.setInSittingPose(true);
        scrimblo.playAmbientSound();
        // Neither a fall of 8 nor one of 30 returns true or changes health, which stays at the
        // full 15.
        assertFalse(scrimblo.method_5747(8, 1, source) || scrimblo.method_5747(30, 1, source));
        assertEquals(15, scrimblo.method_6032());
        // The two hits add clap, hurt and death to the sound list, in that order, after the two
        // ambient sounds.
        scrimblo.damage(source, 1);
        scrimblo.damage(source, 100);
        assertEquals(List.of(ENTITY_SCRIMBLO_CHIRP, ENTITY_SCRIMBLO_SLEEP, ENTITY_SCRIMBLO_CLAP, ENTITY_SCRIMBLO_HURT, ENTITY_SCRIMBLO_DEATH),
                world.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void fightingRules() {
        ScrimbloEntity scrimblo = scrimblo(0);
        Map<Class<?>, Integer> goals = new HashMap<>();
        // Target goal priorities are shifted by 10 so that both selectors fit in one map; a goal
        // class used twice would keep only its last priority.
        scrimblo.field_6201.goals.forEach((goal, priority) -> goals.put(goal.getClass(), priority));
        scrimblo.field_6185.goals.forEach((goal, priority) -> goals.put(goal.getClass(), priority + 10));
        assertEquals(Map.of(class_1386.class, 0, class_1347.class, 2, class_1350.class, 3, class_1406.class, 1, class_1366.class, 2,
                class_1379.class, 4, class_1376.class, 5, class_1391.class, 3, class_1400.class, 10, class_1399.class, 11), goals);
        // The first key of the target selector must be the class_1400 goal, which sits at priority
        // 0 there.
        class_1400 target = (class_1400) scrimblo.field_6185.goals.keySet().iterator().next();
        class_1299<class_1588> monster = new class_1299<>(null, class_1311.MISC, class_4048.method_18385(0.6f, 1.9f));
        // A monster whose method_5999 returns true is a valid target, while a plain monster and
        // the player are not.
        assertTrue(target.canTarget(new class_1588(monster, world) {
            @Override
            public boolean method_5999() {
                return true;
            }
        }));
        assertFalse(target.canTarget(new class_1588(monster, world) {}) || target.canTarget(player));

        Set<Integer> angerTimes = new HashSet<>();
        // 500 calls to method_29509 must give exactly 20 distinct anger times, with 20 and 39
        // among them.
        for (int i = 0; i < 500; i++) {
            scrimblo.method_29509();
            angerTimes.add(scrimblo.method_29507());
        }
        assertEquals(20, angerTimes.size());
        assertTrue(angerTimes.contains(20) && angerTimes.contains(39));
        // method_5613 returns null when given another scrimblo.
        assertNull(scrimblo.method_5613(world, scrimblo(0)));
        // Only field_8511 passes method_6481, and method_5931 with the player is false until the
        // player becomes the owner.
        assertTrue(scrimblo.method_6481(new class_1799(class_1802.field_8511)));
        assertFalse(scrimblo.method_6481(new class_1799(class_1802.field_8745)) || scrimblo.method_5931(player));
        scrimblo.method_6170(player);
        assertTrue(scrimblo.method_5931(player));
    }
}
