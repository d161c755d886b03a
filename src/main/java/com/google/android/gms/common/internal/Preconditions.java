/*
 * Static argument guards: checkNotNull throws NullPointerException for a null argument, and
 * assertThat wraps its argument in a new g.
 */
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static g assertThat(Object obj) {
        return new g(obj);
    }
}
