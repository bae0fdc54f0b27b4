/*
 * Checks that swappers run through WingsLayerMixin's handler pick the elytra texture by chest item
 * and wearer, and that the queries Arms inherits from CustomArmTransformHolder read the right
 * transform. HeldState plays the mixed-in render state so LivingEntityRendererMixin can store an
 * entity on it.
 */
package com.elvoria.rpt;

import static org.junit.jupiter.api.Assertions.*;

import com.elvoria.rpt.core.arm.ArmTransform;
import com.elvoria.rpt.duck.CustomArmTransformHolder;
import com.elvoria.rpt.duck.LivingEntityHolder;
import com.elvoria.rpt.mixin.render.entity.LivingEntityRendererMixin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1306;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class RptTest {
    static final Identifier ELYTRA = Identifier.parse("minecraft:elytra");

    /** A render state as LivingEntityRenderStateMixin makes it. */
    static class HeldState extends HumanoidRenderState implements LivingEntityHolder {
        LivingEntity entity;

        public LivingEntity rpt$getEntity() {
            return entity;
        }

        public void rpt$setEntity(LivingEntity entity) {
            this.entity = entity;
        }
    }

    record Arms(ArmTransform left, ArmTransform right) implements CustomArmTransformHolder {
        /**
         * Sets are ignored, so the getters always return the transforms given at construction.
         */
        public void rpt$setLeftArmTransform(ArmTransform transform) {}

        public void rpt$setRightArmTransform(ArmTransform transform) {}

        public ArmTransform rpt$getLeftArmTransform() {
            return left;
        }

        public ArmTransform rpt$getRightArmTransform() {
            return right;
        }
    }

    /**
     * Puts chest on the state, then runs the wrapped lookup with ELYTRA as the unswapped texture.
     */
    static Identifier wings(HumanoidRenderState state, ItemStack chest) throws Exception {
        state.chestEquipment = chest;
        return Example.elytraTexture(state, ELYTRA);
    }

    @Test
    void elytraIsSwappedByChestItemAndWearer() throws Exception {
        ItemStack gold = new ItemStack();
        Identifier worn = Identifier.parse("rpt:worn"), goldElytra = Identifier.parse("rpt:gold_elytra");
        List<LivingEntity> seen = new ArrayList<>();
        // Registered in order and never removed from the static manager; this first swapper
        // records each entity it is shown.
        Rpt.getTextureSwappersManager().register((texture, stack, entity, setter) -> {
            seen.add(entity);
            if (stack != null) setter.accept(worn);
        });
        Rpt.getTextureSwappersManager().register((texture, stack, entity, setter) -> {
            if (stack == gold && texture.equals(ELYTRA)) setter.accept(goldElytra);
        });
        LivingEntity wearer = new LivingEntity();
        HeldState held = new HeldState();
        // The handler is an instance method, so it needs a renderer instance as target; this
        // stores wearer on held, with ci passed as null.
        Example.callHandler(LivingEntityRendererMixin.class, new LivingEntityRendererMixin(), wearer, held, 0f, null);
        // No chest item: neither swapper calls setter, so ELYTRA comes back; a plain stack gives
        // worn from the first swapper only.
        assertEquals(ELYTRA, wings(new HumanoidRenderState(), null));
        assertEquals(worn, wings(new HumanoidRenderState(), new ItemStack()));
        // Both swappers set a texture here; goldElytra comes back because the second swapper's
        // call comes later.
        assertEquals(goldElytra, wings(held, gold));
        // The two fresh states carry no entity, so only the held state's call reports wearer.
        assertEquals(Arrays.asList(null, null, wearer), seen);
    }

    @Test
    void armTransforms() {
        ArmTransform empty = new ArmTransform(0, 0, 0), raised = new ArmTransform(-1.5f, 0, 0);
        // field_6182 selects the left transform and field_6183 the right.
        assertSame(raised, new Arms(raised, empty).getForArm(class_1306.field_6182));
        assertSame(raised, new Arms(empty, raised).getForArm(class_1306.field_6183));
        // For either main arm, both hands count as available unless both arms are raised.
        for (class_1306 mainArm : class_1306.values()) {
            assertTrue(new Arms(empty, empty).isBothHandsAvailable(mainArm));
            assertTrue(new Arms(raised, empty).isBothHandsAvailable(mainArm));
            assertTrue(new Arms(empty, raised).isBothHandsAvailable(mainArm));
            assertFalse(new Arms(raised, raised).isBothHandsAvailable(mainArm));
        }
    }
}
