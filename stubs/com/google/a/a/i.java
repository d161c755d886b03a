// Stand-in for the bundled library's state checks: each throws IllegalStateException when false.
package com.google.a.a;

public final class i {
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void h(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
