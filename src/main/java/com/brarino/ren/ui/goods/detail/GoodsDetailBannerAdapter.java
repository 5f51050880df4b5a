/*
 * Supplies a ViewPager with one page per image URL: each page is an ImageView loaded through Glide
 * that passes taps, with the page's index, to an optional listener. The inflated ImageView is
 * itself the page key, so instantiateItem, isViewFromObject and destroyItem all handle that same
 * object.
 */
package com.brarino.ren.ui.goods.detail;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.AppContext;
import com.brarino.ren.R;

import java.util.List;

public class GoodsDetailBannerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * getCount reads this list's size, so the list has to be set before the pager first asks for a
     * count.
     */
    private List<String> imageUrls;

    private OnImageClickListener listener;

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public GoodsDetailBannerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added.
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout's root must be an ImageView. The cast sits outside the try, so a different
        // root throws here instead of being printed.
        ImageView imageView = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.image_view, null);
        try {
            final String imageUrl = imageUrls.get(position);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.glide_loading)
                    .error(R.drawable.glide_loading);
            // Loads are tied to the application context, not to the page. The same loading
            // drawable is shown while loading and on failure.
            RequestBuilder<Drawable> transition = Glide
                    .with(AppContext.getContext())
                    .load(imageUrl);

            transition.apply(options);

            transition.into(imageView);

            container.addView(imageView);
            //如果点击事件不为空的话，就把点击事件传递到外部让调用者来实现
            imageView.setOnClickListener(v -> {
                // The listener is read at tap time, so a listener set after this page was built
                // still receives the click.
                OnImageClickListener listener = this.listener;
                if (listener != null) {
                    listener.onImageClick(v, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    //定义一个接口，用来实现图片的点击监听事件
    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }
}
