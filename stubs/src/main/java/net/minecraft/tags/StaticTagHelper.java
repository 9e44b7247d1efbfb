// Stand-in for Minecraft's StaticTagHelper (not the game): binds named tags; with no data packs they stay empty.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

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

        NamedTag(ResourceLocation name) {
            this.name = name;
        }
    }
}
