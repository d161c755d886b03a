/*
 * Decides whether an installed package's signing certificates include any of a given set of
 * trusted certificate byte arrays, and obtains a SHA-256 MessageDigest. On Android P and later the
 * candidates come from the package's signing certificate history; on earlier versions they come
 * from its single signature. When no candidates are collected, the check throws
 * IllegalArgumentException instead of returning false, so an unreadable signature is kept apart
 * from a mismatch.
 */
package com.google.android.gms.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.google.a.b.af;
import com.google.a.b.y;
import com.google.android.gms.car.g.b.b_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;

public final class CertificateUtils {
    private static volatile int cachedSdkVersion = -1;
    private static volatile b_2 cachedConfiguration = null;

    public static boolean hasMatchingSignature(PackageInfo packageInfo, af trustedCertificates) {
        af certificates;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            // A missing SigningInfo, several signers or an absent history all fall back to af.n()
            // instead of collecting certificates.
            if (signingInfo == null || signingInfo.hasMultipleSigners() || signingInfo.getSigningCertificateHistory() == null) {
                certificates = af.n();
            } else {
                // Collect the whole signing certificate history.
                y builder = new y(null);
                for (Signature signature : signingInfo.getSigningCertificateHistory()) {
                    builder.c(signature.toByteArray());
                }
                certificates = builder.b();
            }
        } else {
            // Before P, bytes are taken only when the package has exactly one signature; zero or
            // several fall back to af.n().
            byte[] signatureBytes = (packageInfo.signatures == null || packageInfo.signatures.length != 1) ? null : packageInfo.signatures[0].toByteArray();
            if (signatureBytes != null) {
                certificates = af.o(signatureBytes);
            } else {
                certificates = af.n();
            }
        }
        if (!certificates.isEmpty()) {
            // Matching uses exact byte equality, and returns true as soon as any collected
            // certificate equals any trusted entry.
            Iterator it = certificates.h().iterator();
            while (it.hasNext()) {
                byte[] certificate = (byte[]) it.next();
                Iterator trustedIterator = trustedCertificates.iterator();
                while (trustedIterator.hasNext()) {
                    if (Arrays.equals(certificate, (byte[]) trustedIterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Reached only when no certificates were collected.
        throw new IllegalArgumentException("Unable to obtain package certificate history.");
    }

    public static MessageDigest getSha256Digest() {
        // Tries up to two times before giving up.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        // Null when both attempts throw or return null, so callers must handle a missing digest.
        return null;
    }
}
