/*
 * Static helpers that test, slice and normalize string keys. For example, "#ab#cd" passes
 * isHashedKey, and splitting it on '#' gives "", "ab" and "cd", so getSecondPart returns "ab" and
 * getThirdPart returns "cd".
 */
package com.gardevex.indexable.text;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.regex.Pattern;

public class KeyParser {

    /**
     * Throws when the key has fewer than two characters.
     */
    public static String getSecondChar(String key) {
        return key.substring(1, 2);
    }

    public static String normalize(String key) {
        if (key == null) {
            return "";
        }
        // Chinese characters become pinyin with an empty separator, so the syllables are joined
        // directly, and the whole result is then lowercased.
        return Pinyin.toPinyin(key, "").toLowerCase();
    }

    public static String getThirdPart(String key) {
        // Trailing empty pieces are dropped by split, so a key with fewer than three pieces, such
        // as "#ab#", throws here.
        return key.split("#")[2];
    }

    public static String getSecondPart(String key) {
        return key.split("#")[1];
    }

    // true when the key starts with an ASCII letter
    public static boolean isLetterStart(String key) {
        return Pattern.matches("^[a-zA-Z].*+", key);
    }

    // true for keys of the form "#letters#rest"
    public static boolean isHashedKey(String key) {
        return Pattern.matches("^#[a-zA-Z]+#.+", key);
    }
}
