/*
 * Feeds image paths to a ViewPager, one zoomable PhotoView page per path, each loaded through
 * Glide. The adapter holds the list it is given. setImages swaps in a new list, and because every
 * page reports POSITION_NONE, the pager then rebuilds all pages. Tapping any photo calls the
 * owning activity's back handling, so a tap closes the preview.
 */
package com.brarino.ren.ui.common.preview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.photoview.OnPhotoTapListener;
import com.github.photoview.PhotoView;
import com.brarino.ren.R;

import java.util.ArrayList;

/**
 * The type Image preview adapter.
 *
 */
public class ImagePreviewAdapter extends PagerAdapter implements OnPhotoTapListener {


    private ArrayList<String> images;
    private Activity activity;

    /**
     * Instantiates a new Image preview adapter.
     *
     * @param activity the activity
     * @param images   the images
     */
    ImagePreviewAdapter(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        activity.onBackPressed();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.setOnPhotoTapListener(this);
        String path = images.get(position);
        // The same drawable serves as the placeholder while loading and as the fallback on
        // failure; ALL caches both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestBuilder<Drawable> mainRequest = Glide.with(activity).load(path);
        mainRequest.apply(options);
        mainRequest.into(photoView);
        // The page is added to the container here, and the view itself is returned as the page
        // key, which isViewFromObject compares by identity.
        container.addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no old page keeps its place, so notifyDataSetChanged destroys and
        // re-creates them all.
        return POSITION_NONE;
    }

    /**
     * Sets images.
     *
     * @param images the images
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
        this.notifyDataSetChanged();
    }
}
