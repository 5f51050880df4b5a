package com.brarino.ren.sudoku.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.q.g_2;
import com.brarino.ren.R;
import com.wharton.sudoku.SudokuGridView;

/**
 * Glide-backed loader for the image grid.
 */
public class SudokuImageLoader implements SudokuGridView.b{

    @Override
    public void a(Context context, ImageView image, String source) {
        // 按原始尺寸加载
        g_2 requestOptions = new g_2().V(R.drawable.glide_loading)
                .l(R.drawable.glide_loading)
                .U(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Glide.u(context).load(source).apply(requestOptions).into(image);
    }

    @Override
    public Bitmap b(String source) {
        return null;
    }
}
