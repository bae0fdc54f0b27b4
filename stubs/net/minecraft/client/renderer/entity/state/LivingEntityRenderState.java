// Minecraft stand-in: what a living entity's renderer draws from.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
}
