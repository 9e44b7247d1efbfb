// Stand-in for Forge's GenericEvent (not Forge): an event that carries the type it is about (e.g. RegistryEvent.Register<Item>).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
