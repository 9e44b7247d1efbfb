// Stand-in for Forge's BiomeLoadingEvent (not Forge): posted on the FORGE bus per biome so mods can add natural spawns.
package net.minecraftforge.event.world;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    @Nullable
    private final ResourceLocation name;
    private final Biome.BiomeCategory category;
    private final MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();

    public BiomeLoadingEvent(@Nullable ResourceLocation name, Biome.BiomeCategory category) {
        this.name = name;
        this.category = category;
    }

    public Biome.BiomeCategory getCategory() {
        return category;
    }

    public MobSpawnSettingsBuilder getSpawns() {
        return spawns;
    }
}
