/*
 * Lets the texture swappers manager replace the elytra texture chosen for a humanoid render state.
 * The vanilla lookup runs first, and its result goes to the manager along with the chest item and
 * the owning entity.
 */
package com.elvoria.rpt.mixin.render.entity;

import com.elvoria.rpt.Rpt;
import com.elvoria.rpt.duck.LivingEntityHolder;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.renderer.entity.layers.WingsLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(WingsLayer.class)
public class WingsLayerMixin {
    @WrapMethod(
            method = "getPlayerElytraTexture"
    )
    private static Identifier rpt$swapElytra(HumanoidRenderState livingEntityRenderState, Operation<Identifier> original) {
        Identifier original_texture = original.call(livingEntityRenderState);
        // Starts at the original so the texture stays unchanged if no swapper calls the setter;
        // the callback needs a mutable holder.
        var swapped_texture = new AtomicReference<>(original_texture);
        // The entity argument is null when the render state does not implement LivingEntityHolder.
        Rpt.getTextureSwappersManager().swap(
                original_texture,
                livingEntityRenderState.chestEquipment,
                livingEntityRenderState instanceof LivingEntityHolder livingEntityHolder ? livingEntityHolder.rpt$getEntity() : null,
                swapped_texture::set
        );
        // Returns the last value the setter was given.
        return swapped_texture.get();
    }
}
