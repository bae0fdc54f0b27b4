// Minecraft stand-in: a living entity.
package net.minecraft.world.entity;

public class LivingEntity {
}
