// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers: pages through
// the images handed in under "extra_image_items" (starting at "selected_image_position") and lets
// the user delete them; on leaving it answers 1005 with the images left, under the same key.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.photoview.PhotoView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.ViewPagerFixed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePreviewDelActivity extends Activity {

    private static final int RESULT_CODE_BACK = 1005;
    private static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private ViewPagerFixed pager;
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(EXTRA_IMAGE_ITEMS);
        if (extra instanceof List) {
            images.addAll((List<ImageItem>) extra);
        }
        int position = getIntent().getIntExtra("selected_image_position", 0);

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF303135);
        TextView back = barButton("返回");
        back.setOnClickListener(v -> onBackPressed());
        title = barButton("");
        TextView delete = barButton("删除");
        // Deletes the shown image as soon as the button is tapped; ImagePicker's preview-delete
        // screen first asks for confirmation in a dialog and removes the image only when the user
        // confirms it.
        delete.setOnClickListener(v -> deleteCurrent());
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        screen.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));

        pager = new ViewPagerFixed(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                PhotoView page = new PhotoView(ImagePreviewDelActivity.this);
                Glide.with(ImagePreviewDelActivity.this).load(images.get(index).path).into(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                updateTitle();
            }
        });
        screen.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(screen);
        if (position > 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        updateTitle();
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        return button;
    }

    private void updateTitle() {
        title.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        images.remove(pager.getCurrentItem());
        if (images.isEmpty()) {
            onBackPressed();
            return;
        }
        pager.getAdapter().notifyDataSetChanged();
        updateTitle();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_IMAGE_ITEMS, images);
        setResult(RESULT_CODE_BACK, data);
        finish();
    }
}
