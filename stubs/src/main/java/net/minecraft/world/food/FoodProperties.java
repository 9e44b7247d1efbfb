// Stand-in for Minecraft's FoodProperties (not the game): nutrition, saturation, meat flag and effects of a food.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Unlike the game's FoodProperties, this one has no fast-food flag, and its saturation and
 * always-edible values can be set but not read back.
 */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat;
    private final boolean canAlwaysEat;
    private final List<Pair<MobEffectInstance, Float>> effects;

    FoodProperties(int nutrition, float saturationModifier, boolean isMeat, boolean canAlwaysEat, List<Pair<MobEffectInstance, Float>> effects) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.isMeat = isMeat;
        this.canAlwaysEat = canAlwaysEat;
        this.effects = List.copyOf(effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public boolean m_38746_() {
        return isMeat;
    }

    public List<Pair<MobEffectInstance, Float>> getEffects() {
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;
        private boolean canAlwaysEat;
        private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38757_() {
            this.isMeat = true;
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            this.effects.add(Pair.of(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, isMeat, canAlwaysEat, effects);
        }
    }
}
