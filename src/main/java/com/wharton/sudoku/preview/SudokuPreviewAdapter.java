/*
 * Holds the picture list that SudokuGridView lays out and, on a tap, shows those pictures in a
 * full-screen dialog with a ViewPager over them. Each tap builds a new dialog and pager. The pager
 * creates and drops pages as needed, and each page loads its picture through the loader set on
 * SudokuGridView.
 */
package com.wharton.sudoku.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wharton.sudoku.SudokuGridView;
import com.wharton.sudoku.SudokuImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a SudokuGridView. A tap on a picture opens them all full screen, starting at
 * the one tapped; swipe to page, tap to close. The context must be an activity, which hosts the
 * preview.
 */
public class SudokuPreviewAdapter {

    private final Context context;
    /**
     * Kept as passed in; the grid reads this same list through getImages.
     */
    private final List<SudokuImage> images;

    public SudokuPreviewAdapter(Context context, ArrayList<SudokuImage> images) {
        this.context = context;
        this.images = images;
    }

    public List<SudokuImage> getImages() {
        return images;
    }

    /**
     * Opens the full-screen preview at the picture index.
     */
    public void onImageItemClick(int index) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the image view itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any page closes the whole preview.
                imageView.setOnClickListener(v -> dialog.dismiss());
                SudokuImage image = images.get(position);
                // Prefers the full picture, the reverse of the grid, and falls back to the
                // thumbnail.
                String url = image.getImageUrl() != null ? image.getImageUrl() : image.getThumbUrl();
                SudokuGridView.ImageLoader loader = SudokuGridView.getImageLoader();
                // With no loader set, the page stays blank.
                if (loader != null) {
                    loader.onDisplayImage(container.getContext(), imageView, url);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, so the index refers to its pages; false jumps straight there
        // without a scroll animation.
        pager.setCurrentItem(index, false);
        Window window = dialog.getWindow();
        dialog.setContentView(pager);
        if (window != null) {
            // Stretches the window to the whole screen so the black pager covers it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
