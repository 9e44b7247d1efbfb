// Stand-in for Forge's ForgeConfigSpec (not Forge): defined config values (path, comment, default, range) over a night-config config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
    private final Map<List<String>, ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    @Nullable
    private CommentedConfig config;

    private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = Collections.unmodifiableMap(values);
        this.sectionComments = Collections.unmodifiableMap(sectionComments);
    }

    // The loaded config the values read from; before this is called they return their defaults.
    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    // Sets missing, mistyped or out-of-range values to their defaults, removes entries the spec does not
    // define and puts the spec's comments on; returns how many entries it changed.
    public int correct(CommentedConfig config) {
        int count = removeUnknown(config, new ArrayList<>());
        for (ConfigValue<?> value : values.values()) {
            if (!value.test(config.get(value.getPath()))) {
                count++;
                config.set(value.getPath(), value.getDefault());
            }
            if (value.comment != null && !value.comment.equals(config.getComment(value.getPath()))) {
                count++;
                config.setComment(value.getPath(), value.comment);
            }
        }
        for (Map.Entry<List<String>, String> section : sectionComments.entrySet()) {
            if (!section.getValue().equals(config.getComment(section.getKey()))) {
                count++;
                config.setComment(section.getKey(), section.getValue());
            }
        }
        return count;
    }

    private int removeUnknown(CommentedConfig config, List<String> parent) {
        int count = 0;
        for (String key : new ArrayList<>(config.valueMap().keySet())) {
            List<String> path = new ArrayList<>(parent);
            path.add(key);
            Object value = config.valueMap().get(key);
            if (value instanceof CommentedConfig sub && isSection(path)) {
                count += removeUnknown(sub, path);
            } else if (!values.containsKey(path)) {
                count++;
                config.remove(Collections.singletonList(key));
            }
        }
        return count;
    }

    private boolean isSection(List<String> path) {
        for (List<String> valuePath : values.keySet()) {
            if (valuePath.size() > path.size() && valuePath.subList(0, path.size()).equals(path)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    public static class Builder {
        private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> built = new ArrayList<>();
        @Nullable
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            if (comment != null) {
                sectionComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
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
            if (min > max || defaultValue < min || defaultValue > max) {
                throw new IllegalArgumentException("Default " + defaultValue + " of " + path + " is not in range " + min + " ~ " + max);
            }
            return add(new IntValue(fullPath(path), defaultValue, takeComment("Range: " + min + " ~ " + max), min, max));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            return Pair.of(object, build());
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(sectionComments));
            for (ConfigValue<?> value : built) {
                value.spec = spec;
            }
            return spec;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        @Nullable
        private String takeComment(@Nullable String extraLine) {
            String result = comment == null ? extraLine : extraLine == null ? comment : comment + "\n" + extraLine;
            comment = null;
            return result;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            if (values.putIfAbsent(value.getPath(), value) != null) {
                throw new IllegalArgumentException("Config value " + String.join(".", value.getPath()) + " defined twice");
            }
            built.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        @Nullable
        final String comment;
        @Nullable
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, @Nullable String comment) {
            this.path = path;
            this.defaultValue = Objects.requireNonNull(defaultValue, "default value");
            this.comment = comment;
        }

        public List<String> getPath() {
            return path;
        }

        public T getDefault() {
            return defaultValue;
        }

        // The loaded value, or the default before a config is loaded (or if the loaded one is not valid).
        @Override
        public T get() {
            Config loaded = spec == null ? null : spec.config;
            Object value = loaded == null ? null : loaded.get(path);
            return test(value) ? convert(value) : defaultValue;
        }

        boolean test(@Nullable Object value) {
            return value != null && defaultValue.getClass().isInstance(value);
        }

        @SuppressWarnings("unchecked")
        T convert(Object value) {
            return (T) value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, @Nullable String comment, int min, int max) {
            super(path, defaultValue, comment);
            this.min = min;
            this.max = max;
        }

        @Override
        boolean test(@Nullable Object value) {
            if (!(value instanceof Integer || value instanceof Long)) {
                return false;
            }
            long n = ((Number) value).longValue();
            return n >= min && n <= max;
        }

        @Override
        Integer convert(Object value) {
            return ((Number) value).intValue();
        }
    }
}
