// Stand-in for Forge's ForgeRegistry (not Forge): a plain insertion-ordered map from registry name to object.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) {
            throw new IllegalArgumentException("Can't register an object without a registry name in " + name + ": " + value);
        }
        if (entries.containsKey(key)) {
            throw new IllegalStateException("Duplicate registry name " + key + " in " + name);
        }
        if (entries.containsValue(value)) {
            throw new IllegalStateException("Object " + value + " registered twice in " + name + " (as " + key + ")");
        }
        entries.put(key, value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    /**
     * An unknown key gives null here for every registry. Forge's ForgeRegistry instead returns the
     * registry's default value where it has one, such as air for blocks and items.
     */
    @Override
    @Nullable
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    @Nullable
    public ResourceLocation getKey(V value) {
        ResourceLocation key = value.getRegistryName();
        return key != null && entries.get(key) == value ? key : null;
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + name + "]";
    }
}
