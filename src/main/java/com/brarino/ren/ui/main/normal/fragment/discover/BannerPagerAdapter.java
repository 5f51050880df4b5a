/*
 * Feeds a ViewPager with one rounded image page per banner URL, loading each image through Glide
 * with a loading drawable shown while pending and on error. instantiateItem inflates a page and
 * adds it to the container, and destroyItem removes it. The page view itself is the key object
 * handed back to the pager, which is why isViewFromObject compares by identity. A tap on a page
 * reports that page's index in the banner list to the click listener, if one is set.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.AppContext;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<String> banners;

    private OnBannerClickListener listener;

    BannerPagerAdapter(List<String> banners) {
        this.banners = banners;
    }

    private ImageView createBannerView(ViewGroup container, int i) {
        // The layout's root must be a RadiusImageView, or this cast throws ClassCastException.
        ImageView imageView = (RadiusImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.radius_image_view, container, false);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);

        // Glide is bound to the application context, so the load is not tied to the lifecycle of
        // the screen showing the pager.
        RequestBuilder<Drawable> builder = Glide.with(AppContext.getContext()).load(banners.get(i));
        builder.apply(requestOptions);
        builder.into(imageView);

        // The listener is read at tap time, so one set after the page was built still receives the
        // tap; with none set the tap is dropped.
        imageView.setOnClickListener(v -> {
            OnBannerClickListener listener = this.listener;
            if (listener != null) {
                listener.onBannerClick(v, i);
            }
        });

        return imageView;
    }

    void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the list; the pager sees the new list after notifyDataSetChanged is called.
     */
    void setBanners(List<String> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so a new banner list is redrawn even when its size is unchanged.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createBannerView(container, position);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }

}
