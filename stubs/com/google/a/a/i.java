// Stand-in for the bundled library's state check: throws IllegalStateException with the message when false.
package com.google.a.a;

public final class i {
    public static void h(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
