// Stand-in for Forge's ModLoadingContext (not Forge): the mod being loaded, its mod bus and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;

    private final String modId;
    private final IEventBus modEventBus = new EventBus();
    private final List<ModConfig> configs = new ArrayList<>();

    private ModLoadingContext(String modId) {
        this.modId = modId;
    }

    // Stand-in for the loader: makes a fresh context (new mod bus, no configs) the active one and returns it.
    public static ModLoadingContext install(String modId) {
        current = new ModLoadingContext(modId);
        return current;
    }

    /**
     * Throws before install, unlike Forge, whose thread-local context always gives one.
     */
    public static ModLoadingContext get() {
        if (current == null) {
            throw new IllegalStateException("No mod is being loaded (ModLoadingContext.install was not called)");
        }
        return current;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }

    // Stand-in: what registerConfig recorded, in order.
    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }

    // Stand-in: the bus FMLJavaModLoadingContext.get().getModEventBus() returns.
    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
