// Stand-in for Forge's ConfigTracker (not Forge): reads a mod config's TOML file, fixes it against the spec, saves it.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ConfigTracker {
    // Opens <configDir>/<fileName> (creating the directory and an empty file if missing), sets missing or
    // out-of-range values to their defaults with the spec's comments, saves the file when anything changed,
    // and makes the spec read the loaded values. Does not post ModConfigEvent; the caller does.
    public static CommentedFileConfig loadConfig(ModConfig modConfig, Path configDir) {
        Path file = configDir.resolve(modConfig.getFileName());
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        // Unlike Forge, the file is not watched, so edits only apply on the next load.
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance())
                .sync()
                .preserveInsertionOrder()
                .writingMode(WritingMode.REPLACE)
                .build();
        config.load();
        if (modConfig.getSpec().correct(config) > 0 || !existed) {
            config.save();
        }
        modConfig.getSpec().setConfig(config);
        return config;
    }
}
