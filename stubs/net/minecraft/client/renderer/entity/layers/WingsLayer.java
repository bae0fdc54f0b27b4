// Minecraft stand-in: the layer that draws elytra wings.
package net.minecraft.client.renderer.entity.layers;

public class WingsLayer {
}
