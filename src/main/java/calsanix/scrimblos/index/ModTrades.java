package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1889;
import net.minecraft.class_1914;
import net.minecraft.class_3852;

public class ModTrades {

    public static void init() {
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17059, 2, factories -> {
            factories.add((entity, random) -> {
                // A new book stack is built each time the factory runs, so separate offers never
                // share one stack.
                class_1799 book = new class_1799(class_1802.field_8598);
                class_1772.method_7807(book, new class_1889(Scrimblos.PACKING, 1));
                // Takes 9 of one item for the book, allowing 5 uses, giving 10 experience, with a
                // 0.05 price multiplier.
                return new class_1914(new class_1799(class_1802.field_8687, 9), book, 5, 10, 0.05f);
            });
        });
        
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 1, factories -> {
            factories.add((entity, random) -> {
                class_1799 book = new class_1799(class_1802.field_8598);
                class_1772.method_7807(book, new class_1889(Scrimblos.PACKING, 2));
                // Two inputs, 8 of one item plus 1 of another, buy the level II book; 5 uses and
                // 12 experience.
                return new class_1914(new class_1799(class_1802.field_8687, 8), new class_1799(class_1802.field_8529, 1), book, 5, 12, 0.05f);
            });
        });
        
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17059, 1, factories -> {
            factories.add((entity, random) -> {
                class_1799 bag = new class_1799(ModItems.SCRIMBLO_BAG);
                // 5 of one item buy a single bag, up to 7 times, for 6 experience.
                return new class_1914(new class_1799(class_1802.field_8687, 5), bag, 7, 6, 0.05f);
            });
        });
    }
}
