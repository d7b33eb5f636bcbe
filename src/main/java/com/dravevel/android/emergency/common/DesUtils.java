/*
 * Turns a string into lowercase hex of its DES encryption, done twice: the hex text from the first
 * pass is encrypted and hex-encoded again.
 */
package com.dravevel.android.emergency.common;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密,密码经两次加密后发给服务端
 */
public class DesUtils {
    private static final String KEY = "dravevel";

    public String encryptTwiceStr(String str) throws Exception {
        // PKCS5 padding turns n bytes into 8*(n/8+1) bytes. A 6-byte password becomes 8 bytes, or
        // 16 hex characters; those 16 characters then encrypt to 24 bytes, or 48 hex characters.
        return encrypt(encrypt(str));
    }

    private String encrypt(String str) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(str.getBytes("UTF-8"))) {
            // %02x prints a byte as its unsigned value in two digits, so -1 becomes ff and 5
            // becomes 05.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
