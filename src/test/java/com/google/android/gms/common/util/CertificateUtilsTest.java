/*
 * Checks CertificateUtils.hasMatchingSignature against PackageInfo objects built by hand. From SDK
 * 28 on, a package whose current key was rotated must match when any certificate in its signing
 * history is trusted. More than one signer, or no signing info at all, must throw
 * IllegalArgumentException. Below SDK 28 the legacy signatures array is used and must hold exactly
 * one entry. The SHA-256 digest helper is checked against the known vector for "abc".
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import com.google.a.b.af;
import com.google.a.b.y;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CertificateUtilsTest {
    private static final Signature OLD = new Signature(new byte[] {1});
    private static final Signature NEW = new Signature(new byte[] {2});
    /**
     * TRUSTED holds the bytes {9} and OLD's bytes, but not NEW's, so NEW can only match through
     * its history.
     */
    private static final af<byte[]> TRUSTED = new y<byte[]>(null).c(new byte[] {9}).c(OLD.toByteArray()).b();

    /**
     * Whatever the current signers are, the history is always OLD followed by NEW, so NEW appears
     * as a key rotated from OLD.
     */
    private static PackageInfo signedWith(Signature... signers) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.signingInfo = new SigningInfo();
        ShadowSigningInfo shadow = Shadow.extract(packageInfo.signingInfo);
        shadow.setSignatures(signers);
        shadow.setPastSigningCertificates(new Signature[] {OLD, NEW});
        return packageInfo;
    }

    @Test
    public void rotatedKeyMatchesATrustedCertificateOfItsHistory() {
        // NEW itself is untrusted, but OLD in its history is trusted, which gives true. With only
        // {9} trusted, neither certificate matches, which gives false.
        assertTrue(CertificateUtils.hasMatchingSignature(signedWith(NEW), TRUSTED));
        assertFalse(CertificateUtils.hasMatchingSignature(signedWith(NEW), af.o(new byte[] {9})));
    }

    @Test
    public void multipleSignersOrNoSigningInfoThrow() {
        // Two current signers throw even though a history is present. A fresh PackageInfo has no
        // signingInfo, which also throws.
        assertThrows(IllegalArgumentException.class, () -> CertificateUtils.hasMatchingSignature(signedWith(OLD, NEW), TRUSTED));
        assertThrows(IllegalArgumentException.class, () -> CertificateUtils.hasMatchingSignature(new PackageInfo(), TRUSTED));
    }

    @Test
    public void beforeSdk28ExactlyOneSignatureIsCompared() {
        // Forcing SDK_INT to 27 makes the method read packageInfo.signatures instead of
        // signingInfo.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.signatures = new Signature[] {OLD};
        assertTrue(CertificateUtils.hasMatchingSignature(packageInfo, TRUSTED));
        packageInfo.signatures = new Signature[] {OLD, NEW};
        // On the legacy path, a second signature is rejected even though the first one, OLD, is
        // trusted.
        assertThrows(IllegalArgumentException.class, () -> CertificateUtils.hasMatchingSignature(packageInfo, TRUSTED));
    }

    @Test
    public void sha256DigestOfAKnownInput() {
        byte[] digest = CertificateUtils.getSha256Digest().digest("abc".getBytes());
        // "abc" is plain ASCII, so the platform charset in getBytes does not change the input
        // bytes.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HexFormat.of().formatHex(digest));
    }
}
