/*
 * Turns Base64 text into a Bitmap inside an RxJava mapping step.
 */
package com.brarino.ren.data.mapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import io.reactivex.functions.Function;

/**
 * Decodes a Base64 image (without its "data:image/...;base64," prefix) into a bitmap.
 */
public class Base64BitmapMapper implements Function<String, Bitmap> {

    @Override
    public Bitmap apply(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // BitmapFactory gives null for bytes that are no image; throwing makes that a stream
        // error, since RxJava carries no null.
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image");
        }
        return bitmap;
    }
}
