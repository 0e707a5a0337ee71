/*
 * Keeps a dropped scrimblo from staying an item. At the start of a server tick the item entity
 * spawns a scrimblo from the stack's EntityData and custom name at its own position. It then
 * discards itself and skips the rest of the tick. Pickup is refused for scrimblo stacks, so a
 * player cannot grab one before the conversion runs.
 */
package calsanix.scrimblos.mixin;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 {
    public ItemEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract class_1799 method_6983();

    // A dropped scrimblo item turns back into the entity on its first server tick
    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    public void tick(CallbackInfo ci) {
        class_1799 stack = this.method_6983();
        // Runs only on the server and only for scrimblo stacks; every other dropped item ticks
        // normally.
        if (stack.method_31574(ModItems.SCRIMBLO) && !this.method_37908().field_9236) {
            class_2487 entityData = null;
            if (stack.method_7985() && stack.method_7969().method_10545("EntityData")) {
                entityData = stack.method_7969().method_10562("EntityData");
            }

            ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(this.method_37908());
            // If no instance can be created, the item stays on the ground and the vanilla tick
            // continues.
            if (scrimblo != null) {
                if (entityData != null) {
                    scrimblo.method_5651(entityData);
                }

                if (stack.method_7938()) {
                    scrimblo.method_5665(stack.method_7964());
                }
                
                // Both position setters get the item's coordinates, so the new entity starts
                // exactly where the drop was.
                scrimblo.method_30634(this.method_23317(), this.method_23318(), this.method_23321());
                scrimblo.method_23327(this.method_23317(), this.method_23318(), this.method_23321());
                this.method_37908().method_8649(scrimblo);

                // Discarding the item keeps it from converting again on a later tick, which would
                // duplicate the scrimblo; cancelling then skips the vanilla tick.
                this.method_5650(class_1297.class_5529.field_26999);
                ci.cancel();
            }
        }
    }

    @Inject(method = "method_6977", at = @At("RETURN"), cancellable = true)
    public void cannotPickup(CallbackInfoReturnable<Boolean> cir) {
        // Forcing true stops scrimblo items from being picked up, which matters when spawning
        // failed and the item stayed.
        if (this.method_6983().method_31574(ModItems.SCRIMBLO)) {
            cir.setReturnValue(true);
        }
    }
}
