/*
 * Defines the held form of a scrimblo: the item carries the entity's saved data in an EntityData
 * compound, and each way of using it turns that data back into a live scrimblo entity. Placing
 * against a block and throwing both create the entity on the server, load EntityData into it, copy
 * the stack's custom name, position it and spawn it. The tooltip and the rename hook read or
 * rewrite the same compound's Type and OwnerName strings. GeckoLib draws the item through the
 * render provider and animation cache kept in fields.
 */
package calsanix.scrimblos.item;

import dev.emi.trinkets.api.Trinket;

import calsanix.scrimblos.client.render.item.ScrimbloItemRenderer;
import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModSoundEvents;
import calsanix.scrimblos.index.ScrimbloType;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_756;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScrimbloItem extends class_1792 implements GeoItem, Trinket {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public ScrimbloItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Fallback key; it is kept only when the stored Type string is empty.
        String key = "item.scrimblos.scrimblo.tooltip.default";

        // Stacks without EntityData get no extra tooltip lines at all.
        if (stack.method_7985() && stack.method_7969().method_10545("EntityData")) {
            class_2487 entityData = stack.method_7969().method_10562("EntityData");
            String typeName = entityData.method_10558("Type");
            if (!typeName.isEmpty()) {
                // The type name becomes a translation key suffix, e.g. Type "MOTH" gives
                // item.scrimblos.scrimblo.tooltip.moth; Locale.ROOT keeps the lowercasing the same
                // in every system locale.
                key = "item.scrimblos.scrimblo.tooltip." + typeName.toLowerCase(Locale.ROOT);
            }
            tooltip.add(class_2561.method_43471(key).method_27692(class_124.field_1080));

            String ownerName = entityData.method_10558("OwnerName");
            // A non-empty owner name shows the owner line with the name appended as literal text;
            // an empty or missing name marks the scrimblo as wild.
            if (!ownerName.isEmpty()) {
                tooltip.add(class_2561.method_43471("item.scrimblos.scrimblo.tooltip.owner").method_10852(class_2561.method_43470(ownerName)).method_27692(class_124.field_1078));
            } else {
                tooltip.add(class_2561.method_43471("item.scrimblos.scrimblo.tooltip.wild").method_27692(class_124.field_1061));
            }
        }
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {

            // Built lazily on the first getCustomRenderer call and reused afterwards, so the
            // renderer is only constructed once something draws the item.
            ScrimbloItemRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                if (this.renderer == null)
                    this.renderer = new ScrimbloItemRenderer();

                return this.renderer;
            }
        });
    }

    /**
     * No controllers are registered, so GeckoLib runs no animations for the item.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Entity creation happens only on the server; the client only reports the result.
        if (!world.field_9236) {
            class_1799 stack = context.method_8041();
            class_2487 tag = stack.method_7969();

            ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(world);
            if (scrimblo != null) {
                // Loading EntityData restores the saved type and owner; without it the entity
                // keeps its freshly created state.
                if (tag != null && tag.method_10545("EntityData")) {
                    scrimblo.method_5651(tag.method_10562("EntityData"));
                }

                if (stack.method_7938()) {
                    scrimblo.method_5665(stack.method_7964());
                }

                // The spawn block is the one next to the clicked face, centred by the +0.5
                // offsets: clicking the top of the block at (3, 64, -2) places the scrimblo at
                // (3.5, 65.5, -1.5).
                class_2338 pos = context.method_8037().method_10093(context.method_8038());
                scrimblo.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 0.0F, 0.0F);

                world.method_8649(scrimblo);
                // Only one item is used up here, unlike throwing, which empties the whole stack.
                stack.method_7934(1);
            }
        }
        // Passing the client flag yields SUCCESS on the client, which swings the hand, and CONSUME
        // on the server.
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        // Renaming the stack to a known name switches the stored variant
        if (!world.field_9236 && stack.method_7938() && stack.method_7985() && stack.method_7969().method_10545("EntityData")) {
            class_2487 entityData = stack.method_7969().method_10562("EntityData");
            // Matching ignores case: a stack renamed "Moff" becomes "moff" and maps to MOTH.
            String name = stack.method_7964().getString().toLowerCase(Locale.ROOT);
            String currentType = entityData.method_10558("Type");
            // Several aliases can map to one variant; any name outside the table yields null and
            // leaves the stored type alone.
            String newType = switch (name) {
                case "moth", "moff" -> ScrimbloType.MOTH.name();
                case "calsanix", "sluglug" -> ScrimbloType.CALSANIX.name();
                case "hornet" -> ScrimbloType.HORNET.name();
                case "lesbian" -> ScrimbloType.LESBIAN.name();
                case "gay" -> ScrimbloType.GAY.name();
                case "bi", "bisexual" -> ScrimbloType.BI.name();
                case "trans", "tomcat" -> ScrimbloType.TRANS.name();
                case "pan", "pansexual" -> ScrimbloType.PAN.name();
                case "aroace" -> ScrimbloType.AROACE.name();
                case "genderfluid", "yummygenderfluid" -> ScrimbloType.GENDERFLUID.name();
                case "enby", "nonbinary", "non-binary", "non binary" -> ScrimbloType.ENBY.name();
                case "neo" -> ScrimbloType.NEO.name();
                case "cyplus" -> ScrimbloType.CYPLUS.name();
                case "super", "superheropuppy" -> ScrimbloType.SUPER.name();
                case "splotch", "goopy" -> ScrimbloType.SPLOTCH.name();
                case "void" -> ScrimbloType.VOID.name();
                case "lake" -> ScrimbloType.LAKE.name();
                case "yazi", "icekingyeet" -> ScrimbloType.YAZI.name();
                case "bread", "sandwich", "loaf" -> ScrimbloType.BREAD.name();
                default -> null;
            };
            // The tag is written only for a recognised name that differs from the current Type,
            // and only on stacks that already hold EntityData, as the guard above requires.
            if (newType != null && !newType.equals(currentType)) {
                entityData.method_10582("Type", newType);
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            class_2487 tag = stack.method_7969();

            ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(world);
            if (scrimblo != null) {
                if (tag != null && tag.method_10545("EntityData")) {
                    scrimblo.method_5651(tag.method_10562("EntityData"));
                }

                if (stack.method_7938()) {
                    scrimblo.method_5665(stack.method_7964());
                }

                // The entity starts one block along the look direction from eye height, 0.2 lower,
                // so it appears in front of the player rather than inside them.
                scrimblo.method_30634(
                        user.method_23317() + user.method_5720().field_1352,
                        user.method_23320() + user.method_5720().field_1351 - 0.2,
                        user.method_23321() + user.method_5720().field_1350);

                // Launch velocity is the unit look vector scaled by 1.25, so looking straight up
                // throws it upward at 1.25 blocks per tick.
                scrimblo.method_18799(user.method_5720().method_1021(1.25));

                // Setting the count to zero uses up the whole stack, however many items it held.
                stack.method_7939(0);
                world.method_8649(scrimblo);

                // Pitch is 0.9 plus a random float in [0, 1) times 0.4, so each toss sounds
                // between 0.9 and just under 1.3.
                world.method_8396(null, user.method_24515(), ModSoundEvents.ENTITY_SCRIMBLO_TOSS, class_3419.field_15248, 1.0f, 0.9f + world.field_9229.method_43057() * 0.4f);
            }
        }
        // Returns the emptied stack; the client flag decides whether the hand swings.
        return class_1271.method_29237(stack, world.method_8608());
    }
}
