/*
 * Client startup hooks for the mod: onInitializeClient registers the snore particle factory, two
 * float item properties computed from stack data, the GeckoLib entity renderer, the scrimblo
 * item's built-in and trinket renderers, and a join listener. The join listener is the only
 * network step here; it reads the AutoConfig offsets on each join and sends them to the server as
 * four floats.
 */
package calsanix.scrimblos.client;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.ScrimblosConfig;
import calsanix.scrimblos.client.particle.SnoreParticleFactory;
import calsanix.scrimblos.client.render.entity.ScrimbloEntityRenderer;
import calsanix.scrimblos.client.render.item.ScrimbloItemRenderer;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ModPackets;
import calsanix.scrimblos.index.ScrimbloType;
import calsanix.scrimblos.item.ScrimbloBagItem;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

public class ScrimblosClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(Scrimblos.SNORE_PARTICLE, SnoreParticleFactory::new);

        // The filled property is 1 when the bag reports a stored count above zero and 0 otherwise,
        // so a count of 0 or below reads as empty.
        class_5272.method_27879(ModItems.SCRIMBLO_BAG, Scrimblos.id("filled"), (stack, world, entity, seed) -> {
            if (ScrimbloBagItem.getStoredCountStatic(stack) > 0) {
                return 1.0F;
            } else {
                return 0.0F;
            }
        });

        EntityRendererRegistry.register(ModEntities.SCRIMBLO, ScrimbloEntityRenderer::new);

        // for item rendering
        BuiltinItemRendererRegistry.INSTANCE.register(ModItems.SCRIMBLO, (stack, mode, matrices, vertexConsumers, light, overlay) -> {
            // A new ScrimbloItemRenderer is built on every call, so its per-instance texture
            // ThreadLocal starts empty each time.
            new ScrimbloItemRenderer().method_3166(stack, mode, matrices, vertexConsumers, light, overlay);
        });

        // for item on player
        TrinketRendererRegistry.registerRenderer(ModItems.SCRIMBLO, new ScrimbloItemRenderer());

        // The variant value is the ordinal of the type named in EntityData.Type, so the third
        // constant yields 2. A missing NBT, missing EntityData or unknown name all give 0, the
        // same as the first constant, and reordering ScrimbloType shifts every value.
        class_5272.method_27879(ModItems.SCRIMBLO, new class_2960("variant"), (stack, world, entity, seed) -> {
            if (!stack.method_7985()) {
                return 0F;
            }

            class_2487 nbt = stack.method_7969();
            if (nbt == null) {
                return 0F;
            }

            if (nbt.method_10545("EntityData")) {
                class_2487 entityData = nbt.method_10562("EntityData");
                String scrimbloTypeTag = entityData.method_10558("Type");
                ScrimbloType scrimbloType = ScrimbloType.byName(scrimbloTypeTag);

                return scrimbloType != null ? scrimbloType.ordinal() : 0F;
            }

            return 0F;
        });

        // send the scrimblo offset config to the server on join
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            ScrimblosConfig config = AutoConfig.getConfigHolder(ScrimblosConfig.class).getConfig();

            class_2540 buf = PacketByteBufs.create();

            // Write order is x, vertical, z, then the helmet offset, and the SET_SCRIMBLO_OFFSETS
            // handler must read the floats in exactly this order. Config edits made after joining
            // reach the server only on the next join.
            buf.writeFloat(config.offsets.headOffsetX);
            buf.writeFloat(config.offsets.headOffset);
            buf.writeFloat(config.offsets.headOffsetZ);
            buf.writeFloat(config.headOffsetWithHelmet);

            ClientPlayNetworking.send(ModPackets.SET_SCRIMBLO_OFFSETS, buf);
        });
    }
}
