/*
 * Keeps the object it was given, unchanged; PreconditionsTest reads it back through this field.
 */
package com.google.android.gms.common.internal;

/** An assertion begun on a value by Preconditions.assertThat. */
public final class g {
    final Object value;

    public g(Object obj) {
        value = obj;
    }
}
