/*
 * Computes the MD5 fingerprint of the app's first signing certificate as 32 lowercase hex
 * characters. getPackageSignature reads the signature bytes from PackageManager and passes them to
 * hexdigest, which hashes them and encodes the result with the HEX_DIGIT table.
 */
package com.elvitro.zhzjz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.elvitro.zhzjz.util.LogUtil;

import java.security.MessageDigest;

public class LicenseHelper {


    private final static char[] HEX_DIGIT = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String getPackageSignature(Context context) {
        LogUtil.e("MD5","我进来了");
        String signatureData = "";
        try {
            // A null context, a missing signature or a thrown exception all yield the empty
            // string.
            if (context == null)
                return signatureData;
            PackageInfo info;
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            if (signs != null && signs.length > 0) {
                // Only the first signature is fingerprinted, even if several are present.
                signatureData = hexdigest(signs[0].toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signatureData;
    }

    /**
     * MD5 摘要，转为小写16进制字符串返回
     */
    private static String hexdigest(byte[] paramArrayOfByte) {
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.update(paramArrayOfByte);
            byte[] arrayOfByte = localMessageDigest.digest();
            // An MD5 digest is 16 bytes, and each byte becomes two characters, giving 32.
            char[] arrayOfChar = new char[32];
            int j = 0;
            for (int i = 0; i < 16; i++) {
                int k = arrayOfByte[i];
                // Byte 0xAB widens to int -85 (0xFFFFFFAB); shifting right by 4 and masking with
                // 0xF gives 0xA, so 'a', and k & 0xF gives 0xB, so 'b'. The mask drops the
                // sign-extended bits.
                arrayOfChar[(j++)] = HEX_DIGIT[(k >>> 4 & 0xF)];
                arrayOfChar[(j++)] = HEX_DIGIT[(k & 0xF)];
            }
            return new String(arrayOfChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when hashing throws, so the caller can receive null.
        return null;
    }




}
