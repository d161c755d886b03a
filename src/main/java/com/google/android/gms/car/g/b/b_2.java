package com.google.android.gms.car.g.b;

/** The type of CertificateUtils.cachedConfiguration. */
public final class b_2 {
}
