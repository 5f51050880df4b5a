/*
 * Shows the detail form: a text box, a three-column grid of chosen images and a submit button,
 * passing every user action to the presenter it receives through onValue. It starts the image
 * picker and preview screens from the host activity, so their results reach the activity, which
 * forwards them to the presenter. returnResult ends the screen with RESULT_OK and the two extras
 * the caller reads.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;

public class GoodsUploadDetailFragment extends BaseFragment implements GoodsUploadDetailView, MomentImageAdapter.OnItemClickListener {

    @BindView(R.id.et_goods_upload_detail_desc)
    EditText etGoodsUploadDetailDesc;

    @BindView(R.id.rv_goods_upload_detail_image)
    RecyclerView rvGoodsUploadDetailImage;

    @BindView(R.id.tv_goods_upload_detail_submit)
    TextView tvGoodsUploadDetailSubmit;

    private GoodsUploadDetailPresenter presenter;
    private Unbinder unbinder;
    private MomentImageAdapter imageAdapter;
    private LoadingDialog loadingDialog;

    public static GoodsUploadDetailFragment newInstance() {
        return new GoodsUploadDetailFragment();
    }

    @Override
    public void showSelectedImages(ArrayList<ImageItem> items) {
        // Replaces the grid's items with the presenter's current list.
        imageAdapter.setItems(items);
    }

    @Override
    public void onValue(GoodsUploadDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void returnResult(String images, String detail) {
        // Uses the same extra keys that the add screen reads for request code 16, then closes the
        // host activity.
        Intent intent = new Intent();
        intent.putExtra("extra_goods_images", images);
        intent.putExtra("extra_goods_detail", detail);
        hostActivity.setResult(Activity.RESULT_OK, intent);
        hostActivity.finish();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Prefills the text and the image grid from the values the activity was launched with.
        presenter.loadInitialData();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Creates the dialog on first use and reuses it afterwards; a call while it is showing
        // does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }

        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @OnClick
    void clickSubmit() {
        // The raw text is sent, and the presenter rejects it when it is empty.
        String detail = etGoodsUploadDetailDesc.getText().toString();
        presenter.submitDetail(detail);
    }

    @Override
    public void onItemClick(View view, int position) {
        // -1 from the adapter opens the picker; any other position previews the image at that
        // index.
        if (position == -1) {
            presenter.pickImages();
        } else {
            presenter.previewImage(position);
        }
    }

    @Override
    public void setDesc(String desc) {
        etGoodsUploadDetailDesc.setText(desc);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts empty, and images appear once the presenter calls showSelectedImages.
        imageAdapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
        imageAdapter.setOnItemClickListener(this);

        GridLayoutManager manager = new GridLayoutManager(hostActivity, 3);
        rvGoodsUploadDetailImage.setLayoutManager(manager);
        rvGoodsUploadDetailImage.setHasFixedSize(true);
        rvGoodsUploadDetailImage.setAdapter(imageAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_upload_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter's running subscriptions before the views are unbound.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the presenter its image list and disposable container before they are used.
        presenter.onPause2();
    }

    @Override
    public void openImagePicker(int requestCode, int maxCount) {
        // The limit is set on the shared ImagePicker instance, so it applies to the next grid
        // screen opened.
        ImagePicker.getInstance().setSelectLimit(maxCount);
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        // Started from the host activity so that the result goes to its onActivityResult.
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(int requestCode, ArrayList<ImageItem> selected, int index) {
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        // selected_image_position picks the first image shown, and the edited list comes back
        // under "extra_image_items".
        intent.putExtra("extra_image_items", selected);
        intent.putExtra("selected_image_position", index);
        intent.putExtra("extra_from_items", true);
        hostActivity.startActivityForResult(intent, requestCode);
    }
}
