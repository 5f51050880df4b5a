package com.gardevex.indexable;

/**
 * An item of an indexed list; getIndexField is the text it is sorted and grouped by (its first
 * letter, or the first letter of its pinyin for Chinese text).
 */
public interface IndexableEntity {

    String getIndexField();
}
