/*
 * Makes a player model raise the arm holding a scrimblo item forward, aimed along the head's
 * rotation. Each injection runs before the vanilla arm posing and cancels it when that arm's hand
 * holds a ScrimbloItem. Non-player entities and other items are left to vanilla.
 */
package calsanix.scrimblos.mixin.client;

import calsanix.scrimblos.item.ScrimbloItem;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public class BipedEntityModelMixin {
    @Shadow
    public class_572.class_573 field_3399;

    @Shadow
    public class_572.class_573 field_3395;

    @Shadow
    @Final
    public class_630 field_27433;

    @Shadow
    @Final
    public class_630 field_3401;

    @Shadow
    @Final
    public class_630 field_3398;

    @Inject(method = "method_30155", at = @At("HEAD"), cancellable = true)
    private void positionLeftArm(class_1309 entity, CallbackInfo ci) {
        if (entity instanceof class_1657 player) {
                // The main hand belongs to the left arm only for left-handed players; otherwise
                // the left arm holds the off hand, so a right-handed player with a scrimblo in the
                // off hand raises the left arm.
                if (player.method_6068() == class_1306.field_6182 ? player.method_5998(class_1268.field_5808).method_7909() instanceof ScrimbloItem : player.method_5998(class_1268.field_5810).method_7909() instanceof ScrimbloItem) {
                    // Yaw follows the head with a 0.1 radian offset, negated on the right arm so
                    // the two arms mirror each other.
                    this.field_27433.field_3675 = 0.1F + this.field_3398.field_3675;
                    // Subtracting a quarter turn (π/2 radians) from the head pitch swings the arm
                    // from hanging down to pointing forward.
                    this.field_27433.field_3654 = -1.5707964F + this.field_3398.field_3654;
                    // Cancelling skips vanilla posing, which would otherwise overwrite these
                    // rotations.
                    ci.cancel();
                }
        }
    }

    @Inject(method = "method_30154", at = @At("HEAD"), cancellable = true)
    private void positionRightArm(class_1309 entity, CallbackInfo ci) {
        if (entity instanceof class_1657 player) {
                // Mirror of the left-arm check: the main hand maps to the right arm for
                // right-handed players.
                if (player.method_6068() == class_1306.field_6183 ? player.method_5998(class_1268.field_5808).method_7909() instanceof ScrimbloItem : player.method_5998(class_1268.field_5810).method_7909() instanceof ScrimbloItem) {
                    this.field_3401.field_3675 = -0.1F + this.field_3398.field_3675;
                    this.field_3401.field_3654 = -1.5707964F + this.field_3398.field_3654;
                    ci.cancel();
                }
            }
        }
}
