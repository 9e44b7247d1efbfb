// Stand-in for Forge's EventBus (not Forge): delivers posted events to listeners in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method method : cls.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
            }
            method.setAccessible(true);
            Object instance = isClass ? null : target;
            Class<?> eventType = params[0];
            Type generic = genericFilter(method.getGenericParameterTypes()[0]);
            listeners.add(event -> {
                if (eventType.isInstance(event) && matchesGeneric(event, generic)) {
                    invoke(method, instance, event);
                }
            });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(event -> acceptIfTyped((Consumer<Event>) consumer, event));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        listeners.add(event -> {
            if (event instanceof GenericEvent<?> g && g.getGenericType() == genericClassFilter) {
                acceptIfTyped((Consumer<Event>) (Consumer<?>) consumer, event);
            }
        });
    }

    @Override
    public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
        return event.isCanceled();
    }

    // The consumer's parameter type is not known (real Forge reads it from the lambda with TypeTools), so the
    // event is offered and a ClassCastException thrown by the consumer's own argument cast means "not my type".
    private static void acceptIfTyped(Consumer<Event> consumer, Event event) {
        try {
            consumer.accept(event);
        } catch (ClassCastException e) {
            StackTraceElement[] trace = e.getStackTrace();
            boolean atCall = trace.length > 0 && isHere(trace[0]);
            boolean atBridge = trace.length > 1 && isHere(trace[1])
                    && trace[0].getClassName().equals(consumer.getClass().getName()) && trace[0].getMethodName().equals("accept");
            if (!atCall && !atBridge) {
                throw e;
            }
        }
    }

    private static boolean isHere(StackTraceElement element) {
        return element.getClassName().equals(EventBus.class.getName()) && element.getMethodName().equals("acceptIfTyped");
    }

    private static Type genericFilter(Type parameterType) {
        if (parameterType instanceof ParameterizedType p && p.getActualTypeArguments().length == 1) {
            Type arg = p.getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType pa) {
                return pa.getRawType();
            }
            if (arg instanceof Class<?>) {
                return arg;
            }
        }
        return null;
    }

    private static boolean matchesGeneric(Event event, Type filter) {
        return filter == null || !(event instanceof GenericEvent<?> g) || g.getGenericType() == filter;
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            method.invoke(instance, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) {
                throw r;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
