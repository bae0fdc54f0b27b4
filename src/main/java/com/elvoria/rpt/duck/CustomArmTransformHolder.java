/*
 * Keeps a left and a right ArmTransform on the implementing object and picks one of them by a
 * class_1306 value.
 */
package com.elvoria.rpt.duck;

import com.elvoria.rpt.core.arm.ArmTransform;

import net.minecraft.class_1306;

public interface CustomArmTransformHolder {
    void rpt$setLeftArmTransform(ArmTransform transform);
    void rpt$setRightArmTransform(ArmTransform transform);

    ArmTransform rpt$getLeftArmTransform();
    ArmTransform rpt$getRightArmTransform();

    /**
     * field_6182 reads the left transform and field_6183 the right; a null arm throws
     * NullPointerException from the switch.
     */
    default ArmTransform getForArm(class_1306 arm) {
        return switch (arm) {
            case field_6182 -> rpt$getLeftArmTransform();
            case field_6183 -> rpt$getRightArmTransform();
        };
    }

    /**
     * Both listed constants run the same test, true when either transform is empty; any other
     * value gives false.
     */
    default boolean isBothHandsAvailable(class_1306 mainArm) {
        return switch (mainArm) {
            case field_6182 -> rpt$getRightArmTransform().isEmpty() || rpt$getLeftArmTransform().isEmpty();
            case field_6183 -> rpt$getLeftArmTransform().isEmpty() || rpt$getRightArmTransform().isEmpty();
            default -> false;
        };
    }
}
