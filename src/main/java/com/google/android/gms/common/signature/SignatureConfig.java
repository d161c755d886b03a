/*
 * Keeps one static a_2 configuration for the process, created with new a_2(0) the first time it is
 * read if nobody has set it yet; setConfiguration passes i.h a flag telling whether one already
 * existed.
 */
package com.google.android.gms.common.signature;

import com.google.a.a.i;

import com.google.android.gms.car.g.b.a_2;

public final class SignatureConfig {
    private static a_2 configuration = null;

    public static synchronized void setConfiguration(a_2 signatureVerificationConfiguration) {
        i.h(configuration == null, "Redundantly setting SignatureVerificationConfiguration");
        configuration = signatureVerificationConfiguration;
    }

    /**
     * Both methods lock the class, so the null check and default creation are atomic; the nested
     * call to the synchronized setter re-enters that same lock, which Java allows.
     */
    private static synchronized a_2 ensureConfiguration() {
        if (configuration == null) {
            setConfiguration(new a_2(0));
        }
        return configuration;
    }

    static a_2 getConfiguration() {
        return ensureConfiguration();
    }
}
