/*
 * Registers a swapper that replaces any texture when a chest item is present, then calls
 * WingsLayerMixin's handler reflectively, once without and once with a chest item, printing both
 * results.
 */
package com.elvoria.rpt;

import com.elvoria.rpt.mixin.render.entity.WingsLayerMixin;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/** Registers a swapper as another mod would, then does the game's part. */
public class Example {
    public static void main(String[] args) throws Exception {
        // Needs two arguments, a texture id and its replacement; fewer throws
        // ArrayIndexOutOfBoundsException.
        Identifier texture = Identifier.parse(args[0]), replacement = Identifier.parse(args[1]);
        Rpt.getTextureSwappersManager().register((original, stack, entity, setter) -> {
            if (stack != null) {
                setter.accept(replacement);
            }
        });
        HumanoidRenderState state = new HumanoidRenderState();
        System.out.println("bare: " + elytraTexture(state, texture));
        state.chestEquipment = new ItemStack();
        System.out.println("chest item worn: " + elytraTexture(state, texture));
    }

    /** The game's call of getPlayerElytraTexture, which WingsLayerMixin wraps. */
    static Identifier elytraTexture(HumanoidRenderState state, Identifier texture) throws Exception {
        // The target is null, so the handler must be static; the Operation plays the wrapped call
        // and always yields texture.
        return (Identifier) callHandler(WingsLayerMixin.class, null, state, (Operation<Identifier>) args -> texture);
    }

    static Object callHandler(Class<?> mixin, Object target, Object... args) throws Exception {
        // Picks the first declared method, which relies on the mixin declaring just one:
        // getDeclaredMethods returns methods in no set order.
        var handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        return handler.invoke(target, args);
    }
}
