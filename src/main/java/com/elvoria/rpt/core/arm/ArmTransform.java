package com.elvoria.rpt.core.arm;

/** An arm's rotation, in radians, around each axis. */
public record ArmTransform(float xRot, float yRot, float zRot) {
    public boolean isEmpty() {
        return xRot == 0 && yRot == 0 && zRot == 0;
    }
}
