/*
 * decrypt works in two stages: a hand-written hex parse, then one Cipher pass over the whole byte
 * array, and it returns the plaintext bytes.
 */
package com.raldavik.serialtv.connection;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the server's answers: hex text of AES/CBC/PKCS5Padding with the key and IV below (the
 * backend stand-in encrypts with the same two).
 */
public class watchMCrypt {

    private static final String KEY = "sTvLoopbackKey16";
    private static final String IV = "sTvLoopbackIv016";

    public byte[] decrypt(String hex) throws Exception {
        // Each byte takes two hex digits, so an odd length cannot be parsed.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            // Example: the pair 4f gives 4 * 16 + 15 = 79. Character.digit accepts both upper and
            // lower case.
            data[i] = (byte) (hi * 16 + lo);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES accepts a 16, 24 or 32 byte key and CBC needs a 16 byte IV. Otherwise init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        return cipher.doFinal(data);
    }
}
