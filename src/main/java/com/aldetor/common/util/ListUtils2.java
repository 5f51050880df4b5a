/*
 * Groups small helpers: a null-or-empty list check, runtime permission checks against the
 * application context, comma splitting and newline joining.
 */
package com.aldetor.common.util;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.aldetor.common.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils2 {

    /**
     * 列表是否为空
     * @param list 列表集合
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isPermissionGranted(String permission) {
        // Before M, permissions are granted at install time, so they are reported as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(AppContext.getContext(), permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDenied(String permission) {
        return !isPermissionGranted(permission);
    }

    /**
     * 获取CSV列表的第一个元素
     * 空字符串则返回空
     */
    public static String getFirstCsvItem(String csv) {
        // splitCsv keeps a leading empty field, so ",a" yields "" here.
        List<String> items = splitCsv(csv);
        if (items.isEmpty()) {
            return "";
        }
        return items.get(0);
    }

    /**
     * 分割CSV
     */
    public static List<String> splitCsv(String csv) {
        if (TextUtils.isEmpty(csv)) {
            // Empty or null input gives an empty list rather than a list holding one empty string.
            return new ArrayList<>(0);
        }
        // String.split drops trailing empty fields, so "a,b," gives [a, b]; the returned list has
        // a fixed size.
        return Arrays.asList(csv.split(","));
    }

    public static String joinLines(List<String> lines) {
        StringBuilder result = new StringBuilder();
        // The separator is added after every element except the last, so ["a","b"] gives "a\nb"
        // and an empty list gives "".
        for (int i = 0; i < lines.size(); i++) {
            if (i == lines.size() - 1) {
                result.append(lines.get(i));
            } else {
                result.append(lines.get(i)).append("\n");
            }
        }
        return result.toString();
    }
}
