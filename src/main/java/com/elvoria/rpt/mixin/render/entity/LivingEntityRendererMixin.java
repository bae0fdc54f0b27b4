/*
 * Before LivingEntityRenderer.extractRenderState does its work, stores the entity being extracted
 * on the render state it fills.
 */
package com.elvoria.rpt.mixin.render.entity;

import com.elvoria.rpt.duck.LivingEntityHolder;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {
    /**
     * The cast to LivingEntityHolder holds because LivingEntityRenderStateMixin adds that
     * interface to LivingEntityRenderState; the state keeps this reference until another
     * extraction overwrites it.
     */
    @Inject(method = "extractRenderState", at = @At("HEAD"))
    private void rpt$holdEntity(LivingEntity entity, LivingEntityRenderState state, float partialTick, CallbackInfo ci) {
        ((LivingEntityHolder) state).rpt$setEntity(entity);
    }
}
