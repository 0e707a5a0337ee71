/*
 * Sets up the mod at startup. It calls the entity, item, trade and sound init hooks, registers the
 * config, a particle and the PACKING enchantment, adds spawn rules and entity attributes, and
 * patches one loot table. It also carries player head and helmet offsets from the config to the
 * server. Config save and load listeners write four floats into a SET_SCRIMBLO_OFFSETS packet. The
 * server receiver reads them back in the same order, stores them in the player's
 * ScrimbloPlayerComponent and syncs it. SERVER holds the running server once it has started, and
 * the date flags are fixed when the class loads.
 */
package calsanix.scrimblos;

import com.chocohead.mm.api.ClassTinkerers;

import calsanix.scrimblos.cca.ScrimbloPlayerComponent;
import calsanix.scrimblos.enchantment.PackingEnchantment;
import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModComponents;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ModPackets;
import calsanix.scrimblos.index.ModSoundEvents;
import calsanix.scrimblos.index.ModTrades;

import java.time.LocalDate;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1972;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2540;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_44;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5642;
import net.minecraft.class_5662;
import net.minecraft.class_6908;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.GeckoLib;

public class Scrimblos implements ModInitializer {
    public static final String MOD_ID = "scrimblos";
    public static final Logger LOGGER = LoggerFactory.getLogger("scrimblos");
    /**
     * Null until SERVER_STARTED fires; assigned by the listener near the end of onInitialize.
     */
    public static MinecraftServer SERVER;

    /**
     * Read once at class load, so the flags below keep their value for as long as the game keeps
     * running.
     */
    private static final LocalDate today = LocalDate.now();
    // Each flag is true when today lies within its inclusive date range of the current year
    public static final boolean IS_CALSANIX_BIRTHDAY = LocalDate.of(
            today.getYear(), 5, 8
    ).compareTo(today) * today.compareTo(
            LocalDate.of(today.getYear(), 5, 12)
    ) >= 0;
    /**
     * Same sign test as the flag above: a day inside the range gives a negative times a negative,
     * a boundary day gives zero, and a day outside gives a positive times a negative.
     */
    public static final boolean IS_NEO_BIRTHDAY = LocalDate.of(
            today.getYear(), 2, 18
    ).compareTo(today) * today.compareTo(
            LocalDate.of(today.getYear(), 2, 22)
    ) >= 0;
    public static final boolean IS_CYPLUS_BIRTHDAY = LocalDate.of(
            today.getYear(), 3, 13
    ).compareTo(today) * today.compareTo(
            LocalDate.of(today.getYear(), 3, 17)
    ) >= 0;
    public static final boolean IS_MOD_BIRTHDAY = LocalDate.of(
            today.getYear(), 2, 22
    ).compareTo(today) * today.compareTo(
            LocalDate.of(today.getYear(), 2, 26)
    ) >= 0;

    /**
     * Compared against each loaded table's id; only this table gets the extra pool.
     */
    private static final class_2960 VILLAGE_FISHER_CHEST_LOOT_TABLE_ID =
            new class_2960("minecraft", "chests/village/village_fisher");

    public static final class_2400 SNORE_PARTICLE = FabricParticleTypes.simple();

    /**
     * Enum constant named BAG fetched through Fabric ASM's ClassTinkerers; it must already exist
     * when this class initializes.
     */
    public static final class_1886 BAG_TARGET = ClassTinkerers.getEnum(class_1886.class, "BAG");

    /**
     * Declared after BAG_TARGET because static fields initialize in order and the enchantment
     * takes that target; swapping the two would pass null.
     */
    public static final class_1887 PACKING =
            new PackingEnchantment(class_1887.class_1888.field_9087, BAG_TARGET, class_1304.field_6173);

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Scrimblo wimblo");
        GeckoLib.initialize();

        ModEntities.init();
        ModItems.init();
        ModTrades.init();

        // Must run before the getConfigHolder calls further down, which fail for a config class
        // that AutoConfig has not registered.
        AutoConfig.register(ScrimblosConfig.class, GsonConfigSerializer::new);

        // Places the bag in the class_7706.field_41060 tab directly before class_1802.field_8550.
        ItemGroupEvents
                .modifyEntriesEvent(class_7706.field_41060)
                .register(item -> item.addBefore(class_1802.field_8550, ModItems.SCRIMBLO_BAG));

        class_2378.method_10230(class_7923.field_41180, id("snore"), SNORE_PARTICLE);

        class_2378.method_10230(class_7923.field_41176, id("packing"), PACKING);

        // Minimum and maximum are both 1, so the pool rolls exactly once.
        final class_5662 lootTableRange = class_5662.method_32462(1.0f, 1.0f);
        // Built once and shared by every build of the table; it gates the whole pool on a 0.35
        // probability.
        final class_5341 chanceLootCondition =
                class_219.method_932(0.35f).build();
        // Runs for each loot table as it loads; the id check limits the change to the fisher
        // chest.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (VILLAGE_FISHER_CHEST_LOOT_TABLE_ID.equals(id)) {
                // One roll of class_1802.field_8598 carrying PACKING at a constant level of 1, so
                // a matching chest gets at most one such item on top of its normal loot.
                class_55 lootPool = class_55.method_347()
                        .method_352(lootTableRange)
                        .conditionally(chanceLootCondition)
                        .method_351(class_77.method_411(class_1802.field_8598)
                                .method_438(new class_5642.class_6158().method_35539(PACKING, class_44.method_32448(1.0f))))
                        .method_355();
                tableBuilder.pool(lootPool);
            }
        });

        // The four floats must be read here, in the order the client writes them (X, Y, Z,
        // helmet), because the buffer is only valid while this handler runs. The component update
        // is then moved onto the server thread with execute.
        ServerPlayNetworking.registerGlobalReceiver(ModPackets.SET_SCRIMBLO_OFFSETS, ((server, player, handler, buf, responseSender) -> {
            float headOffsetX = buf.readFloat();
            float headOffsetY = buf.readFloat();
            float headOffsetZ = buf.readFloat();
            float helmetOffset = buf.readFloat();
            server.execute(() -> {
                ScrimbloPlayerComponent component = ModComponents.SCRIMBLO_PLAYER.get(player);
                component.setHeadOffset(new Vector3f(headOffsetX, headOffsetY, headOffsetZ));
                component.setHelmetOffset(helmetOffset);
                // Sends the new values to clients; without it only the server copy changes.
                ModComponents.SCRIMBLO_PLAYER.sync(player);

            });
        }));

        ServerLifecycleEvents.SERVER_STARTED.register(server -> SERVER = server);

        // Sends the offsets whenever the config is saved, but only while
        // class_310.method_1551().field_1724 is set; the Y slot is filled from offsets.headOffset.
        AutoConfig.getConfigHolder(ScrimblosConfig.class).registerSaveListener((manager, config) -> {
            if (class_310.method_1551().field_1724 != null) {
                class_2540 buf = PacketByteBufs.create();
                buf.writeFloat(config.offsets.headOffsetX);
                buf.writeFloat(config.offsets.headOffset);
                buf.writeFloat(config.offsets.headOffsetZ);
                buf.writeFloat(config.headOffsetWithHelmet);
                ClientPlayNetworking.send(ModPackets.SET_SCRIMBLO_OFFSETS, buf);
            }
            return class_1269.field_5812;
        });

        // Same packet on config load, but guarded instead by method_1562() being non-null.
        AutoConfig.getConfigHolder(ScrimblosConfig.class).registerLoadListener((manager, config) -> {
            if (class_310.method_1551().method_1562() != null) {
                class_2540 buf = PacketByteBufs.create();
                buf.writeFloat(config.offsets.headOffsetX);
                buf.writeFloat(config.offsets.headOffset);
                buf.writeFloat(config.offsets.headOffsetZ);
                buf.writeFloat(config.headOffsetWithHelmet);
                ClientPlayNetworking.send(ModPackets.SET_SCRIMBLO_OFFSETS, buf);
            }
            return class_1269.field_5812;
        });

        // The numbers after the entity are weight, minimum group size and maximum group size: here
        // weight 7 with groups of 2 to 4.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36517), class_1311.field_6294,
                ModEntities.SCRIMBLO, 7, 2, 4
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36520), class_1311.field_6294,
                ModEntities.SCRIMBLO, 6, 2, 4
        );
        // This tag also allows single spawns, with groups of 1 to 4.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36513), class_1311.field_6294,
                ModEntities.SCRIMBLO, 7, 1, 4
        );
        // Smaller groups of 2 to 3 for this tag and for the biome key below.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_37392), class_1311.field_6294,
                ModEntities.SCRIMBLO, 7, 2, 3
        );
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9419), class_1311.field_6294,
                ModEntities.SCRIMBLO, 7, 2, 3
        );

        ModSoundEvents.initialize();
        // Spawn placement for SCRIMBLO uses class_1308::method_20636 as its spawn check.
        class_1317.method_20637(ModEntities.SCRIMBLO, class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203, class_1308::method_20636
        );
        // Attributes from createAttributes become the entity type's defaults.
        FabricDefaultAttributeRegistry.register(ModEntities.SCRIMBLO, ScrimbloEntity.createAttributes());
    }
}
