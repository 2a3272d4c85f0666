/*
 * Hashes a string to a lowercase hex MD5, which LoginActivity uses for passwords.
 */
package com.ws.rzhd.txdb.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {
    /** 32 位小写 MD5 */
    public static String MD5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two hex digits (byte 0x0a gives "0a") and formats
                // negative bytes as their unsigned value, so the result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null input, returns null instead of throwing.
            return null;
        }
    }
}
