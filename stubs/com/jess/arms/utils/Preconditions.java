/*
 * Stand-in for MVPArms' Preconditions: argument and state checks that throw on failure.
 */
package com.jess.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String messageTemplate, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(messageTemplate, args));
        }
        return reference;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
