/*
 * Adds a living-entity field to LivingEntityRenderState and implements LivingEntityHolder over it,
 * so any render state can be cast to reach its entity.
 */
package com.elvoria.rpt.mixin.render.entity;

import com.elvoria.rpt.duck.LivingEntityHolder;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LivingEntityRenderState.class)
public class LivingEntityRenderStateMixin implements LivingEntityHolder {
    @Unique
    private LivingEntity rpt$entity;

    @Override
    public LivingEntity rpt$getEntity() {
        return rpt$entity;
    }

    @Override
    public void rpt$setEntity(LivingEntity entity) {
        rpt$entity = entity;
    }
}
