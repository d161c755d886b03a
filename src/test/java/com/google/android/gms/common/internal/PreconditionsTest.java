/*
 * Checks two Preconditions helpers under Robolectric. checkNotNull accepts a non-null value and
 * throws NullPointerException with the message "null reference" for null. assertThat returns a
 * wrapper whose field holds the very object passed in.
 */
package com.google.android.gms.common.internal;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreconditionsTest {
    @Test
    public void checkNotNullRejectsOnlyNull() {
        Preconditions.checkNotNull("value");
        NullPointerException e = assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null));
        assertEquals("null reference", e.getMessage());
    }

    @Test
    public void assertThatHoldsTheValue() {
        Object value = new Object();
        // assertSame requires identity rather than equality, so a copied or re-wrapped object
        // would fail here.
        assertSame(value, Preconditions.assertThat(value).value);
    }
}
