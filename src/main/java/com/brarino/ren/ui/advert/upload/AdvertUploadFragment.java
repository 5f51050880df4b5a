/*
 * Renders the advert upload form and carries out the screen actions the presenter asks for. User
 * input from the category tap, the submit button and image clicks goes to the presenter. The
 * presenter validates it and answers through the AdvertUploadView methods here: opening pages,
 * updating the image list, toasts and the loading dialog. Pages are started through hostActivity,
 * so their results reach the activity rather than this fragment. onStart and onDestroyView drive
 * the presenter's onPause2 and onResume2 hooks.
 */
package com.brarino.ren.ui.advert.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.SwitchButton;

import java.util.ArrayList;

public class AdvertUploadFragment extends BaseFragment implements AdvertUploadView {

    private Unbinder unbinder;

    private MomentImageAdapter imageAdapter;
    private AdvertUploadPresenter presenter;

    @BindView(R.id.et_advert_upload_name)
    EditText etAdvertUploadName;

    @BindView(R.id.et_advert_upload_classify)
    TextView etAdvertUploadClassify;

    @BindView(R.id.switch_advert_upload_up)
    SwitchButton switchAdvertUploadUp;

    @BindView(R.id.et_advert_upload_content)
    EditText etAdvertUploadContent;

    @BindView(R.id.rv_advert_upload_image_list)
    RecyclerView rvAdvertUploadImageList;

    private LoadingDialog loadingDialog;

    public static AdvertUploadFragment newInstance() {
        return new AdvertUploadFragment();
    }

    @Override
    public void openClassifyPage(int requestCode) {
        // Navigates with hostActivity so the chosen category comes back to
        // AdvertUploadActivity.onActivityResult under requestCode.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/add/classify").navigation(hostActivity, requestCode);
    }

    @Override
    public void openImagePreview(int requestCode, ArrayList<ImageItem> items, int position) {
        // The preview page gets the full list and a start index. On return it hands back the
        // edited list, which the presenter uses to replace its selection.
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", items);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onUploadSuccess() {
        // Shows the completion page with upload type 2, then closes the host so the filled form is
        // not left on the back stack.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/add/complete")
                .withInt("extra_upload_type", 2)
                .navigation();
        hostActivity.finish();
    }

    @Override
    public void attachPresenter(AdvertUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.et_advert_upload_classify)
    public void advertCategoryClicked() {
        presenter.openCategoryPicker();
    }

    @OnClick(R.id.tv_advert_upload_submit)
    public void advertUploadSubmitClicked() {
        // Raw text is passed on unchecked; the emptiness checks live in the presenter.
        String name = etAdvertUploadName.getText().toString();
        String content = etAdvertUploadContent.getText().toString();

        presenter.submitAdvert(name, content, switchAdvertUploadUp.isChecked());
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden, so it can run on
        // every error path and at teardown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void updateSelectedImages(ArrayList<ImageItem> items) {
        imageAdapter.setItems(items);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused across submits.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();

        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void setClassifyName(String name) {
        etAdvertUploadClassify.setText(name);
    }

    @Override
    public void openImageGrid(int requestCode, int maxCount) {
        // The limit is set on the shared ImagePicker singleton right before each launch, because
        // the presenter passes only the slots still free.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxCount);
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These settings apply to the same singleton that openImageGrid configures later.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);

        // The adapter starts empty; updateSelectedImages later swaps in the presenter's list.
        imageAdapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
        imageAdapter.setOnItemClickListener((view, position) -> {
            // position -1 opens the image picker
            if (position == -1) {
                presenter.openImagePicker();
            } else {
                presenter.previewImage(position);
            }
        });
        rvAdvertUploadImageList.setHasFixedSize(true);
        rvAdvertUploadImageList.setAdapter(imageAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advert_upload_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any running upload before the views are unbound, so its callbacks do not reach
        // released views. The loading dialog is dismissed before unbinding.
        presenter.onResume2();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container if needed, which must exist before a submit
        // subscribes.
        presenter.onPause2();
    }
}
