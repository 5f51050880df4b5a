/*
 * Grid of uploaded images that ends with an add slot while more images fit. items holds image
 * entries (type 1) followed by at most one add entry (type 0), and new images are inserted just
 * before the last entry. The add entry is dropped once the list grows past maxLimit and put back
 * when an image is deleted. The add slot calls the OnImageSelectListener. setOnImageSelected takes
 * a file path, uploads the file and on success inserts the returned URL.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.image.ImageUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图片上传View
 */
public class UploadImageView extends LinearLayout {
    /**
     * Passed to the adapter by setNewData and edited in place afterwards, with each edit followed
     * by notifyDataSetChanged.
     */
    private ArrayList<ImageItem2> items = new ArrayList<>();
    private ImageAdapter adapter;

    private Context context;

    public int getMaxLimit() {
        return maxLimit;
    }

    /**
     * Defaults to 0 until setMaxLimit is called; it is read when images are added and in the
     * counter, not when it is set.
     */
    private int maxLimit;
    private OnImageSelectListener imageSelectListener;

    public interface OnImageSelectListener {
        void onAddClick(UploadImageView imageView);
    }

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        adapter = new ImageAdapter();

        ImageItem2 defaultItem = new ImageItem2();
        defaultItem.type = 0;
        items.add(defaultItem);
        adapter.setNewData(items);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_img_upload_custom, this, true);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the URLs of type 1 entries in display order; the list is empty when only the add
     * slot is present.
     */
    public List<String> getUploadImageUrlList() {
        List<String> imgUrlList = new ArrayList<>();
        for (ImageItem2 item : items) {
            if (item.type == 1) {
                imgUrlList.add(item.url);
            }
        }
        return imgUrlList;
    }

    public void setImageSelectListener(OnImageSelectListener imageSelectListener) {
        this.imageSelectListener = imageSelectListener;
    }

    /**
     * Each URL goes just before the last entry; once the list exceeds maxLimit, the last entry is
     * removed and the rest of urls is ignored. With maxLimit 3 and urls a, b, c, d, [add] becomes
     * [a, add], then [a, b, add], then [a, b, c, add], which trims to [a, b, c] and stops before
     * d.
     */
    public void setImageUrls(List<String> urls) {
        if (urls == null || urls.isEmpty())
            return;
        for (String url : urls) {
            ImageItem2 item = new ImageItem2();
            item.type = 1;
            item.url = url;
            items.add(items.size() - 1, item);
            if (items.size() > maxLimit) {
                items.remove(items.size() - 1);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    /**
     * Shows an uploading toast, then uploads the file at path; a failure only shows a toast, and a
     * success adds one image.
     */
    public void setOnImageSelected(String path) {
        ToastUtils.showToast("上传中...");
        ImageUploader.uploadImage(new File(path), new ImageUploader.UploadCallback() {
            @Override
            public void onFailure(Throwable t) {
                ToastUtils.showToast("上传失败，请重试");
            }

            @Override
            public void onSuccess(String url) {
                // A last entry that is not the add slot means the grid is already full, so the
                // result is dropped. With maxLimit 2, [a, add] becomes [a, b, add] and then [a,
                // b].
                if (items.get(items.size() - 1).type != 0) {
                    return;
                }
                ImageItem2 item = new ImageItem2();
                item.type = 1;
                item.url = url;
                items.add(items.size() - 1, item);
                if (items.size() > maxLimit) {
                    items.remove(items.size() - 1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class ImageAdapter extends BaseQuickAdapter<ImageItem2, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_upload_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageItem2 item) {
            if (item.type == 0) {
                helper.itemView.setOnClickListener(v -> {
                    if (null != imageSelectListener) {
                        imageSelectListener.onAddClick(UploadImageView.this);
                    }
                });
                helper.setImageResource(R.id.img_add, R.drawable.ic_add_img_bg);
            } else {
                ImageLoadUtils.loadWithPlaceholder(mContext, item.url, helper.getView(R.id.img_add));
                // A long press marks the image as selected to show its delete button; a plain
                // click hides it again.
                helper.itemView.setOnLongClickListener(v -> {
                    item.selected = 1;
                    notifyDataSetChanged();
                    return true;
                });
                helper.itemView.setOnClickListener(v -> {
                    item.selected = 0;
                    notifyDataSetChanged();
                });
                helper.getView(R.id.img_delete).setOnClickListener(v -> {
                    items.remove(helper.getAdapterPosition());
                    // 末尾没有添加按钮时补回
                    if (items.size() == 0 || items.get(items.size() - 1).type != 0) {
                        ImageItem2 addSlot = new ImageItem2();
                        addSlot.type = 0;
                        items.add(addSlot);
                        adapter.setNewData(items);
                    }
                    notifyDataSetChanged();

                });
            }
            helper.setVisible(R.id.img_delete, item.selected == 1);
            // The count/maxLimit counter appears only on the add tile and counts every type 1
            // entry at bind time, e.g. 2 images with a limit of 9 read 2/9.
            helper.setVisible(R.id.tv_number, item.type == 0);
            int count = 0;
            for (ImageItem2 entry : items) {
                if (entry.type == 1) {
                    count++;
                }
            }
            helper.setText(R.id.tv_number, count + "/" + maxLimit);
        }
    }

    private class ImageItem2 {

        /**
         * 1 shows the delete button on this tile and 0 hides it.
         */
        public int selected;
        public int type; // type=0 是+的图片，type=1 是用户上传的图片
        public String url;
    }
}
