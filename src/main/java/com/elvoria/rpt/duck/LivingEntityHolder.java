/*
 * Get and set access to one living entity carried by an object.
 */
package com.elvoria.rpt.duck;

import net.minecraft.world.entity.LivingEntity;

public interface LivingEntityHolder {
    LivingEntity rpt$getEntity();
    void rpt$setEntity(LivingEntity entity);
}
