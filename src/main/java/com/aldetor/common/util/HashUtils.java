package com.aldetor.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of passwords and ids before they leave the device: the MD5 of the UTF-8 text as 32
 * lower-case hex digits. hash, md5, encrypt and hex are this one digest under the names the
 * callers use.
 */
public class HashUtils {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        return md5(text);
    }

    public static String encrypt(String text) {
        return md5(text);
    }

    public static String hex(String text) {
        return md5(text);
    }
}
