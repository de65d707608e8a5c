/*
 * Injects at the head of the breaking delta computation: when a player mines a block of one
 * material without a tool-class item in the main hand, they take one point of damage, and the
 * returned delta is unchanged.
 */
package net.elmevan.damagablecactus.mixins;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1831;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public abstract class AbstractBlockMixin {
    // Hurts a player who mines cactus without a tool in the main hand
    @Inject(method = "calcBlockBreakingDelta", at = @At("HEAD"))
    void preCalcBlockBreakingDelta(class_2680 state,
                                   class_1657 player,
                                   class_1922 world,
                                   class_2338 pos, CallbackInfoReturnable<Float> cir) {
        // The player is null-checked before any dereference; any main hand item that is not an
        // instance of the tool class leads to damage.
        if (player != null && state.method_26207().equals(class_3614.field_15925)
                && !(player.method_6047().method_7909() instanceof class_1831)) {
            player.method_5643(class_1282.field_5848, 1);
        }
    }
}
