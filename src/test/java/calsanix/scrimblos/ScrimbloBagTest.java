/*
 * Covers the scrimblo bag: capturing the player's own tamed scrimblos, releasing them, handling
 * overflow, its display hooks, the Packing enchantment, and where Packing books and bags appear in
 * loot and trades. A bag's contents live in a Scrimblos NBT list whose entries each hold
 * EntityData. holding builds that list from real saved entities and then removes those entities,
 * so the bag holds the only copy. use puts a bag in the main hand and calls the item's use method
 * on the server world.
 */
package calsanix.scrimblos;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ModSoundEvents;
import calsanix.scrimblos.item.ScrimbloBagItem;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.standin.Launch;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ScrimbloBagTest extends GameTestBase {
    static final ScrimbloBagItem BAG = (ScrimbloBagItem) ModItems.SCRIMBLO_BAG;

    /**
     * Spawns the scrimblo at (x, 64, 0) and tames it to the test player.
     */
    ScrimbloEntity owned(double x) {
        ScrimbloEntity scrimblo = scrimblo(x);
        scrimblo.method_6170(player);
        return scrimblo;
    }

    class_1799 use(class_1799 bag) {
        player.method_6122(MAIN, bag);
        BAG.method_7836(world, player, MAIN);
        return bag;
    }

    class_1799 holding(int count) {
        class_2499 list = new class_2499();
        for (int i = 0; i < count; i++) {
            class_2487 entry = new class_2487();
            // Each entry is saved from a freshly spawned owned scrimblo at X 50.
            entry.method_10566("EntityData", owned(50).method_5647(new class_2487()));
            list.add(entry);
        }
        class_1799 bag = new class_1799(BAG);
        bag.method_7948().method_10566("Scrimblos", list);
        // Removes the source entities so the world starts with no scrimblos, and any scrimblos
        // counted later must have come out of the bag.
        world.entities.removeIf(entity -> entity instanceof ScrimbloEntity);
        return bag;
    }

    @Test
    void captureTakesOwnedTamedScrimblosUpToCapacity() {
        List<ScrimbloEntity> mine = new ArrayList<>();
        // The twelve owned scrimblos alternate between X 0 and X 2.2, since i % 2 * 2.2 gives 0
        // for even i and 2.2 for odd i.
        for (int i = 0; i < 12; i++) {
            mine.add(owned(i % 2 * 2.2));
        }
        // wild is untamed, far is owned but stands at X 3, and others belongs to another owner;
        // none of them may be captured.
        ScrimbloEntity wild = scrimblo(0), far = owned(3), others = scrimblo(0);
        tameByStranger(others);
        // A plain bag takes 5 of the 12.
        assertEquals(5, ScrimbloBagItem.getStoredCountStatic(use(new class_1799(BAG))));
        assertEquals(5, mine.stream().filter(class_1297::isRemoved).count());
        assertEquals(class_3417.field_34376, world.sounds.get(0).sound());
        class_1799 packed = new class_1799(BAG);
        packed.addEnchantment(Scrimblos.PACKING, 1);
        assertEquals(7, ScrimbloBagItem.getStoredCountStatic(use(packed)));
        assertTrue(mine.stream().allMatch(class_1297::isRemoved));
        assertFalse(wild.isRemoved() || others.isRemoved() || far.isRemoved());
    }

    @Test
    void releaseThrowsEveryStoredScrimbloOut() {
        class_1799 bag = holding(3);
        // With yaw -90, each released scrimblo ends up at Y 65.62 with X velocity 1.025, and
        // method_35057 returns the player.
        player.method_5808(0, 64, 0, -90, 0);
        use(bag);
        assertEquals(3, scrimblosInWorld());
        for (ScrimbloEntity scrimblo : world.method_8390(ScrimbloEntity.class, player.method_5829(), scrimblo -> true)) {
            // Y is rounded to two decimals before the comparison.
            assertEquals(List.of(65.62, 1.025), List.of(Math.round(scrimblo.method_23318() * 100) / 100.0, scrimblo.getVelocity().field_1352));
            assertSame(player, scrimblo.method_35057());
        }
        // Releasing removes the Scrimblos key, plays the toss sound and then field_34375.
        assertFalse(bag.method_7969().method_10545("Scrimblos"));
        assertEquals(List.of(ModSoundEvents.ENTITY_SCRIMBLO_TOSS, class_3417.field_34375), world.sounds.stream().map(class_1937.Sound::sound).toList());
        // method_33261 on a dropped bag entity at X 5 places both stored scrimblos at that same X.
        BAG.method_33261(new class_1542(world, 5, 64, 0, holding(2)));
        assertEquals(List.of(5.0, 5.0), world.entities.stream().filter(ScrimbloEntity.class::isInstance).map(class_1297::method_23317).toList());
    }

    @Test
    void overflowThrowsTheNewestOutOnCraftAndUse() {
        // An 8-entry bag is over the capacity of 5. method_7843 keeps the oldest five entries in
        // order and throws the newest three into the world.
        class_1799 bag = holding(8);
        class_2499 list = bag.method_7969().method_10554("Scrimblos", 10);
        List<class_2520> oldest = List.copyOf(list.subList(0, 5));
        BAG.method_7843(bag, world, player);
        assertEquals(oldest, list);
        assertEquals(3, scrimblosInWorld());
        // holding first clears the three overflow scrimblos, so all 7 counted here come from this
        // bag, whether thrown out as overflow or released.
        use(holding(7));
        assertEquals(7, scrimblosInWorld());
    }

    @Test
    void barTooltipAndFilledPredicate() {
        class_1799 bag = holding(3), empty = new class_1799(BAG);
        assertTrue(BAG.method_31567(bag));
        assertFalse(BAG.method_31567(empty));
        // For a bag holding three of five, the bar step is 8 and the bar colour is 0x6666FF.
        assertEquals(List.of(8, 0x6666FF), List.of(BAG.method_31569(bag), BAG.method_31571(bag)));
        List<class_2561> tooltip = new ArrayList<>();
        BAG.method_7851(bag, world, tooltip, class_1836.BASIC);
        assertEquals("Scrimblos: 3/5", tooltip.get(0).getString());
        // The filled predicate gives 1 for a bag with contents and 0 for an empty one, and the
        // item model switches to the filled texture when it is 1.
        class_5272.Provider filled = class_5272.get(BAG, Scrimblos.id("filled"));
        assertEquals(List.of(1f, 0f), List.of(filled.unclampedCall(bag, null, null, 0), filled.unclampedCall(empty, null, null, 0)));
        String override = class_3300.readJson(Scrimblos.id("models/item/scrimblo_bag.json")).getAsJsonObject().get("overrides").toString();
        assertTrue(override.contains("\"scrimblos:filled\":1") && override.contains("scrimblos:item/scrimblo_bag_filled"), override);
    }

    @Test
    void packingAcceptsOnlyTheBag() {
        class_1887 packing = Scrimblos.PACKING;
        assertEquals(List.of(1, 3), List.of(packing.method_8187(), packing.method_8183()));
        assertTrue(packing.method_25949() && packing.method_25950() && !packing.method_8193() && !packing.method_8195());
        // Packing applies to the bag through BAG_TARGET, and neither applies to the scrimblo item.
        assertTrue(packing.method_8192(new class_1799(BAG)) && Scrimblos.BAG_TARGET.method_8177(BAG));
        assertFalse(packing.method_8192(new class_1799(ModItems.SCRIMBLO)) || Scrimblos.BAG_TARGET.method_8177(ModItems.SCRIMBLO));
        // It refuses to combine with field_9119 but accepts an arbitrary new enchantment, so the
        // exclusion is specific to field_9119.
        assertFalse(packing.canCombine(class_1893.field_9119));
        assertTrue(packing.canCombine(new class_1887(class_1887.class_1888.field_9087, class_1886.BREAKABLE, new class_1304[0]) {}));
    }

    @Test
    void fisherChestGetsThePackingBookPool() {
        // The fisher chest table must have exactly one pool: one roll, a 0.35 chance condition,
        // and a single field_8598 entry whose function sets Packing at level 1. The dungeon table
        // is left with no pools.
        List<class_55> pools = Launch.server.lootTables.get(new class_2960("chests/village/village_fisher")).pools;
        class_77 entry = pools.get(0).entries().get(0);
        assertEquals(List.of(new class_55(new class_5662(1, 1), List.of(new class_219(0.35f)), List.of(entry))), pools);
        assertSame(class_1802.field_8598, entry.item);
        assertEquals(new class_44(1), ((class_5642.class_6158) entry.functions.get(0)).enchantments.get(Scrimblos.PACKING));
        assertTrue(Launch.server.lootTables.get(new class_2960("chests/simple_dungeon")).pools.isEmpty());
    }

    @Test
    void villagersTradePackingBooksAndBags() {
        // Each expected row lists first buy count, second buy count, max uses and merchant
        // experience. The first and third offers come from field_17059 at keys 2 and 1, and the
        // second from field_17060 at key 1.
        List<class_1914> offers = List.of(trade(class_3852.field_17059, 2), trade(class_3852.field_17060, 1), trade(class_3852.field_17059, 1));
        assertEquals(List.of(List.of(9, 0, 5, 10), List.of(8, 1, 5, 12), List.of(5, 0, 7, 6)), offers.stream().map(offer ->
                List.of(offer.firstBuy().getCount(), offer.secondBuy().getCount(), offer.maxUses(), offer.merchantExperience())).toList());
        assertTrue(offers.get(1).secondBuy().method_31574(class_1802.field_8529) && offers.get(2).sell().method_31574(BAG));
        assertTrue(offers.stream().allMatch(offer -> offer.firstBuy().method_31574(class_1802.field_8687) && offer.priceMultiplier() == 0.05f));
        // The first two offers sell books whose first StoredEnchantments entry is Packing at
        // levels 1 and 2 respectively.
        for (int level = 1; level <= 2; level++) {
            class_2487 stored = offers.get(level - 1).sell().method_7969().method_10554("StoredEnchantments", 10).method_10602(0);
            assertEquals("scrimblos:packing " + level, stored.method_10558("id") + " " + stored.method_10550("lvl"));
        }
    }

    /**
     * Takes the first trade factory for that profession and level key, and passes null as the
     * entity.
     */
    static class_1914 trade(class_3852 profession, int level) {
        return class_3853.PROFESSION_TO_LEVELED_TRADE.get(profession).get(level).get(0).create(null, new class_5819(0));
    }
}
