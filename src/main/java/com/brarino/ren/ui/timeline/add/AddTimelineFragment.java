/*
 * Fragment where the user writes a timeline post, picks images and chooses a shop. Clicks and list
 * taps go to the presenter; the presenter calls back to fill the image list, show the shop list or
 * chosen shop name, toggle loading and show toasts. The image grid, preview and shop-binding pages
 * are started from the host activity, so their results return through that activity to the
 * presenter. onStart calls presenter.onPause2 and onDestroyView calls presenter.onResume2 before
 * unbinding views.
 */
package com.brarino.ren.ui.timeline.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.timeline.add.binding.TimelineBindingAdapter;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布朋友圈页面
 */

public class AddTimelineFragment extends BaseFragment
        implements AddTimelineView, MomentImageAdapter.OnItemClickListener {
    /*-- Views --*/
    @BindView(R.id.et_add_timeline_content)
    EditText etAddTimelineContent;
    @BindView(R.id.rl_add_timeline_shop_layout)
    RelativeLayout rlAddTimelineShopLayout;
    @BindView(R.id.rv_add_timeline_pic_list)
    RecyclerView rvAddTimelinePicList;
    @BindView(R.id.rv_add_timeline_shop_list)
    RecyclerView rvAddTimelineShopList;
    @BindView(R.id.tv_add_timeline_shop_binding)
    TextView tvAddTimelineShopBinding;
    /*-- 视图逻辑 --*/

    private MomentImageAdapter imageAdapter;
    private TimelineBindingAdapter shopAdapter;
    private LoadingDialog loadingDialog;

    private AddTimelinePresenter presenter;

    private Unbinder unbinder;

    public static AddTimelineFragment newInstance() {
        return new AddTimelineFragment();
    }

    @Override
    public void onImagesSelected(ArrayList<ImageItem> items) {
        // The adapter's items are replaced with the list the presenter supplies.
        imageAdapter.setItems(items);
    }

    @Override
    public void onSubmitSuccess(HttpResponse response) {
        // A successful submit closes the page; the response is not read.
        hostActivity.finish();
    }

    /* -- 数据绑定 -- */
    @Override
    public void showShopName(String name) {
        tvAddTimelineShopBinding.setText(name);
    }

    @Override
    public void setPresenter(AddTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    /* -- Override -- */
    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        // 加载初始数据
        presenter.loadInitialData();
    }

    @Override
    public void hideLoading() {
        // The null check covers onDestroyView calling this when showLoading never ran.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog =
                    new LoadingDialog.Builder(hostActivity)
                            .create();
        }

        // This guard keeps repeated showLoading calls from showing the dialog again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /*-- 事件监听 --*/
    @OnClick
    void clickShopBinding() {
        presenter.onShopBindingClicked();
    }

    @OnClick
    void clickSubmit() {
        // The raw text goes to the presenter as typed, empty or not.
        String content = etAddTimelineContent.getText().toString();
        presenter.submitTimeline(content);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 is routed to adding an image; any other position removes the image at that
        // index.
        if (position == -1) {
            presenter.onAddImageClicked();
        } else {
            presenter.removeImage(position);
        }
    }

    @Override
    public void showShops(List<HomeShop> shops) {
        // The shop list becomes visible once shops arrive and is hidden again when one is picked.
        shopAdapter.setShops(shops);
        rlAddTimelineShopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 本次启动配置
        ImagePicker picker = ImagePicker.getInstance();
        // ImagePicker is a shared singleton, so these settings are set again on each start of this
        // screen.
        picker.setCrop(true);
        picker.setShowCamera(false);

        // 设置图片列表
        imageAdapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
        imageAdapter.setOnItemClickListener(this);
        rvAddTimelinePicList.setHasFixedSize(true);
        rvAddTimelinePicList.setAdapter(imageAdapter);

        shopAdapter = new TimelineBindingAdapter(hostActivity, new ArrayList<>(0));
        shopAdapter.setOnItemClickListener((view, position) -> {
            presenter.onShopSelected(position);
            // Hiding the layout after a pick keeps the chosen shop as the visible result.
            rlAddTimelineShopLayout.setVisibility(View.GONE);
        });
        rvAddTimelineShopList.setHasFixedSize(true);
        // With nested scrolling off, the shop list scrolls with its parent instead of on its own.
        rvAddTimelineShopList.setNestedScrollingEnabled(false);
        rvAddTimelineShopList.addItemDecoration(new DividerItemDecoration(hostActivity,
                DisplayUtils.dpToPx(1.0F)));
        rvAddTimelineShopList.setAdapter(shopAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_timeline_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending work is cleared and the dialog dismissed before unbinding, so the dialog does
        // not outlive the view.
        presenter.onResume2();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 runs on every start and works as the presenter's setup hook here.
        presenter.onPause2();
    }

    @Override
    public void openImageGrid(int requestCode, int maxLimit) {
        // The limit is set on the shared picker before the grid opens, since the grid reads the
        // picker's settings.
        ImagePicker.getInstance()
                .setSelectLimit(maxLimit);

        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        // Started from the host activity, so the result goes to
        // AddTimelineActivity.onActivityResult.
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(int requestCode,
                                 ArrayList<ImageItem> items,
                                 int current) {
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        // An ArrayList goes through the Serializable overload of putExtra.
        intent.putExtra("extra_image_items", items);
        intent.putExtra("selected_image_position", current);
        intent.putExtra("extra_from_items", true);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openBindingPage(int requestCode) {
        // Passing requestCode makes the binding page return its result to the host activity.
        ARouter.getInstance()
                .build("/timeline/binding")
                .navigation(hostActivity, requestCode);
    }
}
