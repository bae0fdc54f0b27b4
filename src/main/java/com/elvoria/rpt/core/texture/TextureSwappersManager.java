/*
 * Keeps an ordered list of texture swappers and, on each swap request, hands every one of them the
 * same inputs and the caller's setter.
 */
package com.elvoria.rpt.core.texture;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class TextureSwappersManager {
    private final List<TextureSwapper> swappers = new ArrayList<>();

    public void register(TextureSwapper swapper) {
        swappers.add(swapper);
    }

    /**
     * Each swapper gets the original texture, not a value an earlier swapper passed to setter;
     * with none registered, setter is never called.
     */
    public void swap(Identifier texture, ItemStack stack, @Nullable LivingEntity entity, Consumer<Identifier> setter) {
        for (TextureSwapper swapper : swappers) {
            swapper.swap(texture, stack, entity, setter);
        }
    }

    public interface TextureSwapper {
        void swap(Identifier texture, ItemStack stack, @Nullable LivingEntity entity, Consumer<Identifier> setter);
    }
}
