/*
 * Draws the scrimblo item with a texture chosen per stack, both as a normal item and as a trinket
 * on an entity. Each path first calls updateTextureFromStack, which stores the texture in a
 * ThreadLocal that getTextureLocation reads during the GeckoLib render. The trinket path applies
 * the wearer's head part transform when the model has one, adds offsets from the wearer's player
 * component, and then goes back through item rendering.
 */
package calsanix.scrimblos.client.render.item;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;

import calsanix.scrimblos.cca.ScrimbloPlayerComponent;
import calsanix.scrimblos.index.ModComponents;
import calsanix.scrimblos.index.ScrimbloType;
import calsanix.scrimblos.item.ScrimbloItem;
import calsanix.scrimblos.model.ScrimbloItemModel;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3882;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_811;

import org.joml.Vector3f;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ScrimbloItemRenderer extends GeoItemRenderer<ScrimbloItem> implements TrinketRenderer {
    /**
     * Holds the texture for the render in progress on this thread. When it is null,
     * getTextureLocation falls back to the superclass texture.
     */
    private final ThreadLocal<class_2960> currentTexture = new ThreadLocal<>();

    public ScrimbloItemRenderer() {
        super(new ScrimbloItemModel());
    }

    @Override
    public void method_3166(class_1799 stack, class_811 transformType, class_4587 matrices, class_4597 bufferSource, int packedLight, int packedOverlay) {
        // The push and pop keep the GeckoLib render's transforms from leaking into later draws.
        // Removing the ThreadLocal afterwards means a later call with no update uses the fallback.
        matrices.method_22903();

        updateTextureFromStack(stack);
        super.method_3166(stack, transformType, matrices, bufferSource, packedLight, packedOverlay);

        matrices.method_22909();
        currentTexture.remove();
    }

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> entityModel, class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 livingEntity, float limbSwing, float limbSwingAmount, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        currentItemStack = stack;
        matrices.method_22903();

        // When the wearer's model has a head part, its transform is applied first, so the offsets
        // below are added on top of it.
        if (entityModel instanceof class_3882 headedModel) {
            headedModel.method_2838().method_22703(matrices);
        }

        ScrimbloPlayerComponent comp = ModComponents.SCRIMBLO_PLAYER.get(livingEntity);
        Vector3f offset = comp.getHeadOffset();
        float helmetOffset = comp.getHelmetOffset();

        matrices.method_46416(
                offset.x,
                offset.y,
                offset.z
        );

        // The helmet offset stacks on the head offset only when the stack in slot field_6169 is
        // non-empty. For example, a head y of 0.5 plus a helmet offset of 0.1 gives a total y
        // shift of 0.6.
        if (!livingEntity.method_6118(class_1304.field_6169).method_7960()) {
            matrices.method_46416(0, helmetOffset, 0);
        }

        updateTextureFromStack(stack);

        class_310.method_1551().method_1480().method_23178(
                stack,
                class_811.field_4316,
                light,
                class_4608.field_21444,
                matrices,
                vertexConsumers,
                livingEntity.method_37908(),
                0
        );

        matrices.method_22909();
        currentItemStack = null;
    }

    private void updateTextureFromStack(class_1799 stack) {
        // Falls back to the DEFAULT type's texture when the stack has no NBT, no Type tag, or a
        // name that byName doesn't recognise.
        class_2960 texture = ScrimbloType.DEFAULT.texture;

        if (stack.method_7985()) {
            class_2487 nbt = stack.method_7969().method_10562("EntityData");
            if (nbt.method_10545("Type")) {
                ScrimbloType type = ScrimbloType.byName( nbt.method_10558("Type"));
                if (type != null) {
                    texture = type.texture;
                }
            }
        }

        currentTexture.set(texture);
    }

    @Override
    public class_2960 getTextureLocation(ScrimbloItem instance) {
        return currentTexture.get() != null ? currentTexture.get()
                : super.getTextureLocation(instance);
    }
}
