/*
 * Wraps an item model chosen by name from a variables map at bake time, and forwards every update
 * and delegation call to it, unwrapping the owner from the OwnerHolder first. Unbaked is the
 * decoded form: it reads a variable name and optional tints, looks the variable up in the baking
 * context's model map, builds and bakes a model from the found id and tints, then wraps the
 * result.
 */
package com.elvoria.rpt.impl.model;

import com.elvoria.rpf.api.RpfItemModel;
import com.elvoria.rpf.api.TestsResultCollector;
import com.elvoria.rpf.api.codec.RpfModelsCodecsExtends;
import com.elvoria.rpf.core.item.ModelUpdateContext;
import com.elvoria.rpt.core.OwnerHolder;
import com.elvoria.rpt.duck.RptBakingContext;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_10401;
import net.minecraft.class_10402;
import net.minecraft.class_10430;
import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_10526;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;

public class VariableBlockModelWrapper extends AbstractRpfItemModel {

    /**
     * Baked inner model that receives all forwarded calls; rpf$doDelegate casts it to
     * RpfItemModel, so it must implement that interface.
     */
    private final class_10439 model;

    public VariableBlockModelWrapper(class_10439 model) {
        this.model = model;
    }

    @Override
    boolean rpf$doDelegate(ModelUpdateContext context, class_1799 itemStack, OwnerHolder ownerHolder, @Nullable class_10439 variant, TestsResultCollector collector) {
        // The holder is unwrapped to its current owner here because the inner model takes the
        // owner itself, not the holder.
        return ((RpfItemModel) model).rpf$doDelegate(context, itemStack, ownerHolder.get(), variant, collector);
    }

    @Override
    public void update(class_10444 renderState, class_1799 stack, class_10442 resolver, class_811 displayContext, @Nullable class_638 level, OwnerHolder ownerHolder, int seed) {
        model.method_65584(renderState, stack, resolver, displayContext, level, ownerHolder.get(), seed);
    }

    public record Unbaked(String variable, List<class_10401> tints) implements class_10439.class_10441 {

        public static final MapCodec<Unbaked> MAP_CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                        Codec.STRING.fieldOf("variable").forGetter(Unbaked::variable),
                        class_10402.field_55234.listOf().optionalFieldOf("tints", List.of()).forGetter(Unbaked::tints)
                ).apply(instance, Unbaked::new)
        );

        public static final class_2960 ID = class_2960.method_60655("rpt", "variable");

        public MapCodec<? extends class_10439.class_10441> method_65585() {
            // The map codec is wrapped under ID so it is known by the "rpt:variable" type key.
            return RpfModelsCodecsExtends.getInstance().wrap(ID, MAP_CODEC);
        }

        @Override
        public class_10439 method_65587(class_10439.class_10440 context) {
            // The lookup uses the exact variable string, and the context must be an
            // RptBakingContext or the cast fails.
            class_2960 modelId = ((RptBakingContext) context).rpt$getField().variables().models().get(this.variable);
            if (modelId == null) {
                // An unknown variable stops baking rather than falling back to some default model.
                throw new IllegalStateException("Can't find model from variable: " + variable);
            } else {
                class_10430.class_10431 model = new class_10430.class_10431(modelId, this.tints);

                return new VariableBlockModelWrapper(model.method_65587(context));
            }
        }

        @Override
        public void method_62326(class_10526.class_10103 resolver) {
        }
    }
}
