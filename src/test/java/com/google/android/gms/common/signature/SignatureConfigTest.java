/*
 * Checks that SignatureConfig hands out a non-null configuration on first read and the same
 * instance on later reads. Once that configuration is in place, another setConfiguration call is
 * refused with IllegalStateException.
 */
package com.google.android.gms.common.signature;

import static org.junit.Assert.*;

import com.google.android.gms.car.g.b.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureConfigTest {
    @Test
    public void defaultIsInstalledOnceAndASecondInstallIsRefused() {
        a_2 configuration = SignatureConfig.getConfiguration();
        assertNotNull(configuration);
        assertSame(configuration, SignatureConfig.getConfiguration());
        // The reads above have already put a configuration in place, so this call counts as
        // redundant; the test also pins the exact message.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> SignatureConfig.setConfiguration(new a_2(1)));
        assertEquals("Redundantly setting SignatureVerificationConfiguration", e.getMessage());
    }
}
