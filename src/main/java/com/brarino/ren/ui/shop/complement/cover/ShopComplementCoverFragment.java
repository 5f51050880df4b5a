/*
 * Shows the shop's single cover picture with its review status, and lets the user pick, preview,
 * remove and save it. Setup configures the image picker and a one-slot adapter whose taps go to
 * the presenter. The presenter starts picker or preview screens back through this fragment; their
 * results return through onActivityResult to the presenter, which pushes the new list to
 * showImages. onStart and onDestroyView create and clear the presenter's request container.
 */
package com.brarino.ren.ui.shop.complement.cover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopComplementCoverFragment extends BaseFragment implements ShopComplementCoverView {

    @BindView(R.id.rv_shop_complement_cover_list)
    RecyclerView rvShopComplementCoverList;
    @BindView(R.id.tv_shop_complement_cover_status)
    TextView tvShopComplementCoverStatus;
    @BindView(R.id.btn_shop_complement_cover_save)
    Button btnShopComplementCoverSave;

    /**
     * Built in onActivityCreated with a limit of one, so it shows either the picture or the add
     * item.
     */
    private ShopComplementImageAdapter imageAdapter;
    private ShopComplementCoverPresenter presenter;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public static ShopComplementCoverFragment newInstance() {
        return new ShopComplementCoverFragment();
    }

    @Override
    public void onValue(ShopComplementCoverPresenter value) {
        presenter = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadComplement();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Does nothing if the dialog was never built or is already dismissed.
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Built once and reused, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    public void clickComplementSave() {
        // The activity goes in as the Context the image compressor needs.
        presenter.save(activity);
    }

    @Override
    public void showStatus(String text, boolean enable) {
        // A false enable blocks saving while the record may not be changed; the status text is
        // made visible whenever a status arrives.
        btnShopComplementCoverSave.setEnabled(enable);
        tvShopComplementCoverStatus.setText(text);
        tvShopComplementCoverStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These settings go on the picker instance returned by getInstance, which the picker
        // screens opened here use. Cropping is off, the camera entry is shown, and the frame and
        // output size are 1080 by 608.
        ImagePicker pickImgs = ImagePicker.getInstance();
        pickImgs.setCrop(false);
        pickImgs.setShowCamera(true);
        pickImgs.setSaveRectangle(true);
        pickImgs.setStyle(CropImageView.Style.RECTANGLE);
        pickImgs.setFocusWidth(1080);
        pickImgs.setFocusHeight(608);
        pickImgs.setOutPutX(1080);
        pickImgs.setOutPutY(608);
        // Starts empty with a limit of one, so the first render shows only the add item until
        // showImages delivers the loaded picture.
        imageAdapter = new ShopComplementImageAdapter(activity, new ArrayList<>(), 1);
        imageAdapter.setOnItemClickListener((view, position) -> {
            // -1 marks the add button
            if (position == -1) {
                presenter.pickImages();
            } else {
                presenter.previewImage(position);
            }
        });
        // Fixed size lets the list skip re-measuring itself when items change, and nested
        // scrolling is turned off for it.
        rvShopComplementCoverList.setHasFixedSize(true);
        rvShopComplementCoverList.setNestedScrollingEnabled(false);
        rvShopComplementCoverList.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter checks the request and result codes itself and ignores codes it does not
        // know.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shop_complement_cover_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending requests before the views are unbound, so a late reply does not touch
        // cleared fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's request container if it does not exist yet.
        presenter.onPause2();
    }

    @Override
    public void openImagePicker(int requestCode, int maxCount) {
        // The limit goes on the picker instance before launch; with one slot and nothing selected,
        // the presenter passes 1 - 0 = 1.
        ImagePicker.getInstance().setSelectLimit(maxCount);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void openPreview(int code, ArrayList<ImageItem> items, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        // The presenter reads the edited list back from the same extra_image_items key when
        // request code 34 returns.
        intent.putExtra("extra_image_items", items);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, code);
    }

    @Override
    public void showImages(List<ImageItem> images) {
        // The adapter copies the list, so later changes to the presenter's list show only after
        // another showImages.
        imageAdapter.setItems(images);
    }

    @Override
    public void close() {
        activity.finish();
    }

}
