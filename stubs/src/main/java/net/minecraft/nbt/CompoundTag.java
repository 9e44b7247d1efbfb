// Stand-in for Minecraft's CompoundTag (not the game): a named map of saved values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    // Type 3 is an int; 99 any number.
    public boolean m_128425_(String key, int type) {
        Object value = tags.get(key);
        if (value == null) {
            return false;
        }
        return switch (type) {
            case 3 -> value instanceof Integer;
            case 99 -> value instanceof Number;
            default -> false;
        };
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer i ? i : 0;
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    @Override
    public String toString() {
        // Prints {key=value}, not Minecraft's SNBT form {key:value}.
        return tags.toString();
    }
}
