/*
 * Exercises the scrimblo item's place, throw, drop, tooltip, rename and variant-predicate paths on
 * the world and player shared through GameTestBase, and checks the ScrimbloEntity or stack data
 * each path yields. Stacks come from the item helper with a type name, and some are renamed with
 * method_7977 before use.
 */
package calsanix.scrimblos;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ModSoundEvents;
import calsanix.scrimblos.index.ScrimbloType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ScrimbloItemTest extends GameTestBase {
    /**
     * Counts every ScrimbloEntity inside the class_238 built from those six bounds and needs
     * exactly one, so a test may call it only after the single action that should spawn a
     * scrimblo.
     */
    static ScrimbloEntity only() {
        List<ScrimbloEntity> found = world.method_8390(ScrimbloEntity.class, new class_238(-99, 0, -99, 99, 99, 99), scrimblo -> true);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    void useOnBlockPlacesTheStoredScrimblo() {
        class_1799 stack = item("MOTH").method_7977(class_2561.method_43470("Bob"));
        player.method_6122(MAIN, stack);
        assertEquals(class_1269.field_21466, ModItems.SCRIMBLO.method_7884(new class_1838(player, MAIN, new class_2338(10, 64, -3), class_2350.UP)));
        ScrimbloEntity placed = only();
        // Block (10, 64, -3) with UP must give 10.5, 65.5, -2.5, which is half a block added on x
        // and z and one and a half on y, and the stack's count must reach 0.
        assertArrayEquals(new double[]{10.5, 65.5, -2.5, 0}, new double[]{placed.method_23317(), placed.method_23318(), placed.method_23321(), stack.getCount()});
        assertEquals("Bob", placed.method_5797().getString());
        // The same call made through class_310.method_1551().field_1724 must answer field_5812 and
        // leave the count at 1, so this path takes nothing from the stack.
        class_746 client = class_310.method_1551().field_1724;
        client.method_6122(MAIN, stack = item("MOTH"));
        assertEquals(class_1269.field_5812, ModItems.SCRIMBLO.method_7884(new class_1838(client, MAIN, new class_2338(0, 64, 0), class_2350.UP)));
        assertEquals(1, stack.getCount());
    }

    @Test
    void throwingLaunchesTheScrimbloAlongTheLook() {
        class_1799 stack = item("RED");
        player.method_6122(MAIN, stack);
        // With -90 as the fourth argument the throw must head along x: from x 0 the entity is
        // expected at x 1 and y 65.42, with velocity 1.25 on x only, all within 1e-5.
        player.method_5808(0, 64, 0, -90, 0);
        ModItems.SCRIMBLO.method_7836(world, player, MAIN);
        ScrimbloEntity thrown = only();
        class_243 velocity = thrown.getVelocity();
        assertArrayEquals(new double[]{1, 65.42, 0, 1.25, 0, 0, 0}, new double[]{thrown.method_23317(), thrown.method_23318(), thrown.method_23321(),
                velocity.field_1352, velocity.field_1351, velocity.field_1350, stack.getCount()}, 1e-5);
        assertEquals(ScrimbloType.RED, thrown.getScrimbloType());
        // Only the first recorded sound is checked, so the toss sound must come before any other;
        // its pitch must lie between 0.9 and 1.3.
        assertEquals(ModSoundEvents.ENTITY_SCRIMBLO_TOSS, world.sounds.get(0).sound());
        assertTrue(world.sounds.get(0).pitch() >= 0.9f && world.sounds.get(0).pitch() <= 1.3f);
    }

    @Test
    void droppedItemBecomesTheScrimblo() {
        class_1542 dropped = new class_1542(world, 3, 70, 3, item("LAKE").method_7977(class_2561.method_43470("lake")));
        class_1542 leather = new class_1542(world, 3, 70, 3, new class_1799(class_1802.field_8745));
        world.method_8649(dropped);
        world.method_8649(leather);
        // Only the scrimblo stack may answer true here. After one tick it must be removed and
        // replaced by an entity at its x of 3.0 that keeps its type and name, while the other
        // stays and reads age 1.
        assertTrue(dropped.method_6977());
        assertFalse(leather.method_6977());
        world.tick();
        ScrimbloEntity scrimblo = only();
        assertEquals(List.of(ScrimbloType.LAKE, "lake", 3.0), List.of(scrimblo.getScrimbloType(), scrimblo.method_5797().getString(), scrimblo.method_23317()));
        assertTrue(dropped.isRemoved());
        assertFalse(leather.isRemoved());
        assertEquals(1, leather.age);
    }

    @Test
    void tooltipShowsVariantAndOwner() {
        List<class_2561> lines = new ArrayList<>();
        // A stack with no stored data adds no lines; the next two calls append to the same list,
        // so owned's lines come before wild's.
        ModItems.SCRIMBLO.method_7851(new class_1799(ModItems.SCRIMBLO), world, lines, class_1836.BASIC);
        assertTrue(lines.isEmpty());
        class_1799 owned = item("MOTH"), wild = item("");
        owned.method_7969().method_10562("EntityData").method_10582("OwnerName", "Steve");
        ModItems.SCRIMBLO.method_7851(owned, world, lines, class_1836.BASIC);
        ModItems.SCRIMBLO.method_7851(wild, world, lines, class_1836.BASIC);
        assertEquals(List.of("Moth", "Owner: Steve", "Common", "Wild"), lines.stream().map(class_2561::getString).toList());
        assertEquals(List.of(class_124.field_1080, class_124.field_1078, class_124.field_1080, class_124.field_1061),
                lines.stream().map(line -> ((class_5250) line).getFormatting()).toList());
        // Each type needs a language key built from its lower-cased name, e.g. RED needs
        // item.scrimblos.scrimblo.tooltip.red.
        for (ScrimbloType type : ScrimbloType.values()) {
            assertTrue(class_2561.LANGUAGE.containsKey("item.scrimblos.scrimblo.tooltip." + type.name().toLowerCase()), type.name());
        }
    }

    @Test
    void renamingTheStackSwitchesTheStoredVariant() {
        class_1799 stack = item("DEFAULT").method_7977(class_2561.method_43470("Hornet"));
        // The name Hornet must store HORNET; the later method_7843 call with Bob must leave it
        // unchanged.
        ModItems.SCRIMBLO.method_7843(stack, world, player);
        stack.method_7977(class_2561.method_43470("Bob"));
        ModItems.SCRIMBLO.method_7843(stack, world, player);
        assertEquals("HORNET", stack.method_7969().method_10562("EntityData").method_10558("Type"));
    }

    @Test
    void variantPredicateIsTheStoredOrdinal() {
        class_5272.Provider variant = class_5272.get(ModItems.SCRIMBLO, new class_2960("variant"));
        // The value is the stored type's ordinal; a name that byName rejects, such as purple, and
        // a stack without data must together sum to 0.
        assertEquals(ScrimbloType.YAZI.ordinal(), variant.unclampedCall(item("YAZI"), null, null, 0));
        assertEquals(0, variant.unclampedCall(item("PURPLE"), null, null, 0) + variant.unclampedCall(new class_1799(ModItems.SCRIMBLO), null, null, 0));
    }
}
