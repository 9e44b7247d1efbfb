// Stand-in for Forge's MobSpawnSettingsBuilder (not Forge): the natural spawn lists of a biome, per mob category.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnSettingsBuilder {
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public MobSpawnSettingsBuilder addSpawn(MobCategory category, MobSpawnSettings.SpawnerData data) {
        spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
        return this;
    }

    // Stand-in: the categories that have spawns, in MobCategory order.
    public Map<MobCategory, List<MobSpawnSettings.SpawnerData>> getSpawners() {
        return Collections.unmodifiableMap(spawners);
    }
}
