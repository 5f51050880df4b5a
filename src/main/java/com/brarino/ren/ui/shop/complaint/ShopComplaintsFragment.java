/*
 * Complaint form fragment with a tappable reason label, a text box with a live character count, a
 * three-column grid for attached images, and a submit button. Clicks and text edits are bound by
 * ButterKnife and turned into presenter calls. The presenter answers through the ComplaintView
 * methods, which update labels, the image grid or a loading dialog, or start other screens for a
 * result through the host activity. The image grid is set up in onActivityCreated, after
 * onCreateView has bound the views.
 */
package com.brarino.ren.ui.shop.complaint;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;

public class ShopComplaintsFragment extends BaseFragment implements ComplaintView, MomentImageAdapter.OnItemClickListener {

    @BindView(R.id.tv_shop_complaints_reason)
    TextView tvShopComplaintsReason;
    @BindView(R.id.et_shop_complaints)
    EditText etShopComplaints;
    @BindView(R.id.tv_shop_complaints_length)
    TextView tvShopComplaintsLength;
    @BindView(R.id.tv_shop_complaints_image_length)
    TextView tvShopComplaintsImageLength;
    @BindView(R.id.rv_shop_complaints_list)
    RecyclerView rvShopComplaintsList;

    private Unbinder unbinder;
    private MomentImageAdapter imageAdapter;
    private ComplaintPresenter presenter;
    private LoadingDialog loadingDialog;

    public static ShopComplaintsFragment newInstance() {
        return new ShopComplaintsFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSelectedImages(ArrayList<ImageItem> selectedImages) {
        // Shows the image count against a fixed 3, for example "2/3". The same literal 3 is passed
        // to the image adapter and used as the grid's span count.
        tvShopComplaintsImageLength.setText(selectedImages.size() + "/" + "3");
        imageAdapter.setItems(selectedImages);
    }

    @Override
    public void showReason(String reason) {
        tvShopComplaintsReason.setText(reason);
    }

    @Override
    public void navigateToComplaintType(int requestCode) {
        // The route is started against the host activity, so the result reaches
        // ShopComplaintsActivity.onActivityResult, which forwards it to the presenter.
        ARouter.getInstance()
                .build("/complaints/type")
                .navigation(hostActivity, requestCode);
    }

    @Override
    public void setPresenter(ComplaintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once, on first use, with setCancelable(false), and then reused. show
        // is skipped if the dialog is already visible, so repeated calls don't stack dialogs.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(false);
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickComplaintsReason() {
        this.presenter.onReasonClick();
    }

    @OnClick
    void clickComplaintsSubmit() {
        // The text is not checked here; it goes to the presenter as typed, and it may be empty.
        String content = etShopComplaints.getText().toString();
        this.presenter.submitComplaint(content);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position of -1 is treated as a request to add an image; any other position is passed
        // on as an image to preview.
        if (position == -1) {
            this.presenter.onAddImage();
        } else {
            this.presenter.onImagePreview(position);
        }
    }

    @Override
    public void finishView() {
        hostActivity.finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The crop and camera settings are applied to the ImagePicker instance that openImageGrid
        // later configures and opens.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);

        // The adapter starts with an empty list; showSelectedImages replaces its items each time
        // the presenter reports a selection.
        this.imageAdapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
        imageAdapter.setOnItemClickListener(this);

        rvShopComplaintsList.setLayoutManager(new GridLayoutManager(hostActivity, 3));
        rvShopComplaintsList.setHasFixedSize(true);
        rvShopComplaintsList.setAdapter(imageAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shop_complaints_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed while the views still exist, before unbind nulls them.
        this.presenter.unsubscribe();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @OnTextChanged
    @SuppressLint("SetTextI18n")
    void onTextChanged(Editable editable) {
        // Shows the current length against 100, for example "42/100". The number is only displayed
        // and is not enforced here.
        tvShopComplaintsLength.setText(editable.toString().length() + "/100");
    }

    @Override
    public void openImageGrid(int requestCode, int selectLimit) {
        // The limit is set on the picker instance just before the grid opens, so each opening uses
        // the limit the presenter passes in.
        ImagePicker.getInstance().setSelectLimit(selectLimit);
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(int requestCode, ArrayList<ImageItem> images, int position) {
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        // These extra keys and values are what ImagePreviewDelActivity receives; the result
        // returns through the host activity under requestCode.
        intent.putExtra("extra_image_items", images);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        hostActivity.startActivityForResult(intent, requestCode);
    }
}
