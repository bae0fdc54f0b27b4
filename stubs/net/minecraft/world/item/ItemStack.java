// Minecraft stand-in: an item stack.
package net.minecraft.world.item;

public class ItemStack {
}
