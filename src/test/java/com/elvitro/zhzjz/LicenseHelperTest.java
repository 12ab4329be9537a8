/*
 * Checks that LicenseHelper.getPackageSignature hashes only the first installed signature with MD5
 * and returns the digest as lower-case hex. A null context must give an empty string.
 */
package com.elvitro.zhzjz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class LicenseHelperTest {

    @Test
    public void signatureDigestIsTheLowerCaseMd5OfTheFirstSignature() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.elvitro.zhzjz", 0);
        // Two signatures are installed so the result must come from the first alone. "a1b2c3" is
        // its hex form, and the same three bytes are hashed below.
        info.signatures = new Signature[]{
                new Signature("a1b2c3"), new Signature("ffff")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(new byte[]{(byte) 0xa1, (byte) 0xb2, (byte) 0xc3})) {
            // %02x writes each byte as two lower-case digits, padding values below 16 with a
            // leading zero.
            expected.append(String.format("%02x", b));
        }
        assertEquals(expected.toString(), LicenseHelper.getPackageSignature(RuntimeEnvironment.getApplication()));
        assertEquals("", LicenseHelper.getPackageSignature(null));
    }
}
