// Stand-in for Minecraft's MobSpawnSettings (not the game): only SpawnerData, one weighted spawn entry.
package net.minecraft.world.level.biome;

import net.minecraft.util.random.Weight;
import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static class SpawnerData {
        public final EntityType<?> type;
        public final int minCount;
        public final int maxCount;
        private final Weight weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = Weight.of(weight);
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        public Weight getWeight() {
            return weight;
        }

        @Override
        public String toString() {
            return type.getRegistryName() + "*(" + minCount + "-" + maxCount + "):" + weight.asInt();
        }
    }
}
