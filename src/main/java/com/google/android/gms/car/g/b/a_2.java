/*
 * Holds one int, fixed at construction; SignatureConfigTest passes one to setConfiguration.
 */
package com.google.android.gms.car.g.b;

/** The signature-verification configuration. */
public final class a_2 {
    final int value;

    public a_2(int value) {
        this.value = value;
    }
}
