/*
 * At the head of each mob tick, an entity carrying one block type takes one point of damage with a
 * one in three chance.
 */
package net.elmevan.damagablecactus.mixins;

import net.minecraft.class_1282;
import net.minecraft.class_1560;
import net.minecraft.class_2246;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1560.class)
public class EndermanEntityMixin {
    // An enderman carrying a cactus is hurt by it now and then
    @Inject(method = "mobTick", at = @At("HEAD"))
    public void mobTick(CallbackInfo callback) {
        class_1560 endermanEntity = ((class_1560)(Object) this);
        // Any NullPointerException from these lookups is swallowed, so the tick simply deals no
        // damage.
        try {
            // The loop always breaks after one pass, so it acts as a single if test.
            while (endermanEntity.method_7027().method_27852(class_2246.field_10029)) {
                if (endermanEntity.field_6002.field_9229.nextInt(3) == 1) {
                    endermanEntity.method_5643(class_1282.field_5848, 1);
                }
                break;
            }
        } catch (NullPointerException e) {}
    }
}
