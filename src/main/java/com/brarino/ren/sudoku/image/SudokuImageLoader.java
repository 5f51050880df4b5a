/*
 * Supplies images to SudokuGridView cells through Glide with the shared loading drawable, and
 * keeps no bitmap cache of its own.
 */
package com.brarino.ren.sudoku.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brarino.ren.R;
import com.wharton.sudoku.SudokuGridView;

public class SudokuImageLoader implements SudokuGridView.ImageLoader{

    @Override
    public void onDisplayImage(Context context, ImageView image, String source) {
        // 按原始尺寸加载
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // With both sizes at SIZE_ORIGINAL, Glide decodes the full source resolution whatever the
        // ImageView size, so memory use grows with the source pixels.
        Glide.with(context).load(source).apply(requestOptions).into(image);
    }

    @Override
    public Bitmap getCacheImage(String source) {
        // Always null, so no cached bitmap is ever offered from here.
        return null;
    }
}
