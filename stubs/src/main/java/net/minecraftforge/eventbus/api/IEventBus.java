// Stand-in for Forge's IEventBus (not Forge): listeners by lambda or by @SubscribeEvent methods, and post.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods.
    void register(Object target);

    // The event type is the consumer's parameter type; events of other types are skipped.
    <T extends Event> void addListener(Consumer<T> consumer);

    // Returns whether the event was canceled.
    boolean post(Event event);
}
