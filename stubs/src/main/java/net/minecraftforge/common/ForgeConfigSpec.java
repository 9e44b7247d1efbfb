// Stand-in for Forge's ForgeConfigSpec (not Forge): config values (path, comment, default, range) checked by night-config's ConfigSpec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    // In definition order, so a new file lists the values as the mod defines them.
    private final Map<List<String>, Definition> definitions = new LinkedHashMap<>();
    @Nullable
    private CommentedConfig config;

    // The loaded config the values read from; before this is called they return their defaults.
    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    // Sets missing, mistyped or out-of-range values to their defaults, removes entries the spec does not
    // define and puts the spec's comments on; returns how many entries it changed.
    public int correct(CommentedConfig config) {
        int count = 0;
        for (Map.Entry<List<String>, Definition> entry : definitions.entrySet()) {
            if (!config.contains(entry.getKey())) {
                count++;
                config.set(entry.getKey(), entry.getValue().defaultValue());
            }
        }
        count += spec.correct(config);
        for (Map.Entry<List<String>, Definition> entry : definitions.entrySet()) {
            if (!entry.getValue().comment().equals(config.getComment(entry.getKey()))) {
                count++;
                config.setComment(entry.getKey(), entry.getValue().comment());
            }
        }
        return count;
    }

    private record Definition(Object defaultValue, String comment) {
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        @Nullable
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalArgumentException("Attempted to pop a config section when none was pushed");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.addAll(Arrays.asList(path.split("\\.")));
            if (spec.spec.isDefined(fullPath)) {
                throw new IllegalArgumentException("Config value " + String.join(".", fullPath) + " defined twice");
            }
            spec.spec.defineInRange(fullPath, defaultValue, min, max);
            String range = "Range: " + min + " ~ " + max;
            spec.definitions.put(fullPath, new Definition(defaultValue, comment == null ? range : comment + "\n" + range));
            comment = null;
            return new IntValue(spec, fullPath, defaultValue);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        // The loaded (and corrected) value, or the default before a config is loaded.
        @Override
        public T get() {
            return spec.config == null ? defaultValue : spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, List<String> path, int defaultValue) {
            super(spec, path, defaultValue);
        }
    }
}
