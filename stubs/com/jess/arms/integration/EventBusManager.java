/*
 * Stand-in for MVPArms' EventBusManager: registers activities and fragments that use an event
 * bus with AndroidEventBus (org.simple.eventbus), when the app carries it.
 */
package com.jess.arms.integration;

import java.lang.reflect.InvocationTargetException;

public final class EventBusManager {
    private static final String ANDROID_EVENTBUS = "org.simple.eventbus.EventBus";

    private EventBusManager() {
    }

    public static void register(Object subscriber) {
        call("register", subscriber);
    }

    public static void unregister(Object subscriber) {
        call("unregister", subscriber);
    }

    private static void call(String method, Object subscriber) {
        Class<?> bus;
        try {
            bus = Class.forName(ANDROID_EVENTBUS);
        } catch (ClassNotFoundException e) {
            // The app has no event bus: nothing to register with.
            return;
        }
        try {
            Object eventBus = bus.getMethod("getDefault").invoke(null);
            bus.getMethod(method, Object.class).invoke(eventBus, subscriber);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
