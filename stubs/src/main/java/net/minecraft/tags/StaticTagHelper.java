// Stand-in for Minecraft's StaticTagHelper (not the game): binds named tags; with no data packs they stay empty.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class StaticTagHelper<T> {
    private final Map<ResourceLocation, Tag.Named<T>> wrappers = new HashMap<>();

    StaticTagHelper() {
    }

    public Tag.Named<T> m_13244_(String name) {
        return wrappers.computeIfAbsent(new ResourceLocation(name), NamedTag::new);
    }

    private static final class NamedTag<T> implements Tag.Named<T> {
        private final ResourceLocation name;
        private final Set<T> values = new HashSet<>();

        NamedTag(ResourceLocation name) {
            this.name = name;
        }

        @Override
        public ResourceLocation getName() {
            return name;
        }

        @Override
        public boolean contains(T value) {
            return values.contains(value);
        }
    }
}
