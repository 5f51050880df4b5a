package com.aldetor.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Safe list access for adapters and presenters, on top of ListUtils2. getOrNull, getItem,
 * safeGet, get and getItemAt are one lookup under the names the screens use: the element at
 * the index, or null when the list is null or the index lies outside it.
 */
public class ListUtils extends ListUtils2 {

    public static <T> T getOrNull(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getItem(List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T safeGet(List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T get(List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getItemAt(List<T> list, int index) {
        return getOrNull(list, index);
    }

    /**
     * A new ArrayList holding the items, e.g. to pass one picked image as a list extra.
     */
    @SafeVarargs
    public static <T> ArrayList<T> asArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        return asArrayList(items);
    }
}
