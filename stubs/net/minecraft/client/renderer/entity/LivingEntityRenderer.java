// Minecraft stand-in: fills a living entity's render state.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public class LivingEntityRenderer {
    public void extractRenderState(LivingEntity entity, LivingEntityRenderState state, float partialTick) {
    }
}
