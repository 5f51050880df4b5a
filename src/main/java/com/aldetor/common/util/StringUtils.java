/*
 * Null-tolerant string checks and trimming. trim strips characters from both ends by running
 * trimStart and then trimEnd. Each of those treats its second argument as a set of characters to
 * remove, uses whitespace when it is null and changes nothing when it is empty.
 */
package com.aldetor.common.util;

public class StringUtils {
    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * 判断字符串是否为空或0
     */
    public static boolean isEmptyOrZero( CharSequence  cs) {
        // The isEmpty test runs first, so null never reaches isZero.
        return isEmpty(cs) || isZero(cs);
    }

    /**
     * 判断是否为0
     */
    public static boolean isZero(CharSequence cs) {
        // True only for the exact single-character text "0"; "00" and " 0" are false.
        return "0".contentEquals(cs);
    }

    /**
     * 判断字符串是否不包含指定的字符序列
     */
    public static boolean notContains(String haystack, CharSequence needle) {
        return !haystack.contains(needle);
    }

    /**
     * 去掉首尾的指定字符，es为null时去掉空白字符
     */
    public static String trim(String cs, String es) {
        // Null and empty input are returned as given.
        if (isEmpty(cs)) {
            return cs;
        } else {
            return trimEnd(trimStart(cs, es), es);
        }
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static String trimEnd(String cs, String es) {
        if (cs != null) {
            int currentLen = cs.length();
            if (currentLen != 0) {
                int i;
                // With es null, the character test is Character.isWhitespace.
                if (es == null) {
                    i = currentLen;

                    // Walks back from the end and cuts at the first kept character; i reaching 0
                    // means every character is removed and the result is "".
                    do {
                        if (i == 0 || !Character.isWhitespace(cs.charAt(i - 1))) {
                            cs = cs.substring(0, i);
                            break;
                        }

                        --i;
                    } while(true);
                } else {
                    if (es.length() == 0) {
                        return cs;
                    }

                    i = currentLen;

                    do {
                        // The characters of es act as a set: trimEnd("xxabx", "x") returns "xxab".
                        if (i == 0 || es.indexOf(cs.charAt(i - 1)) == -1) {
                            cs = cs.substring(0, i);
                            break;
                        }

                        --i;
                    } while(true);
                }
            }
        }

        return cs;
    }

    public static String trimStart(String cs, String es) {
        if (cs != null) {
            int currentLen = cs.length();
            if (currentLen != 0) {
                int i = 0;
                if (es == null) {
                    do {
                        // Walks forward to the first non-whitespace character: trimStart("  a ",
                        // null) returns "a ".
                        if (i == currentLen || !Character.isWhitespace(cs.charAt(i))) {
                            cs = cs.substring(i);
                            break;
                        }

                        ++i;
                    } while(true);
                } else {
                    if (es.length() == 0) {
                        return cs;
                    }

                    do {
                        // Stops at the first character not found in es; when all of them are
                        // found, i equals the length and the result is "".
                        if (i == currentLen || es.indexOf(cs.charAt(i)) == -1) {
                            cs = cs.substring(i);
                            break;
                        }

                        ++i;
                    } while(true);
                }
            }
        }

        return cs;
    }
}
