/*
 * Registers a SudokuImageLoader through the static SudokuGridView.setImageLoader call when
 * androidx.startup runs this initializer.
 */
package com.brarino.ren.internal.initializer.lazy;

import android.content.Context;

import androidx.startup.Initializer;

import com.brarino.ren.sudoku.image.SudokuImageLoader;
import com.wharton.sudoku.SudokuGridView;

import java.util.Collections;
import java.util.List;

/**
 * Gives the picture grids their image loader (Glide).
 */
public class SudokuInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        SudokuGridView.setImageLoader(new SudokuImageLoader());
        // Initializer<Void> has no value to hand back, so the result is null.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, androidx.startup can run this without first running any other
        // initializer.
        return Collections.emptyList();
    }
}
