/*
 * Shows the shop's complement images in a grid with a review status line, and forwards taps, the
 * save click and activity results to the presenter, which owns the selected list and decides what
 * to open. The presenter must be set before initData, onStart or any click runs, since each calls
 * it with no null check. onStart subscribes the presenter, initData asks it to load the record,
 * and onDestroyView unsubscribes it before the views are unbound. Picker and preview screens are
 * started for result from this fragment, so their results come back through onActivityResult.
 */
package com.brarino.ren.ui.shop.complement.pictures;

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
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopComplementImageFragment extends BaseFragment implements ShopComplementImageView {
  @BindView(R.id.rv_shop_complemennt_image_list)
  RecyclerView rvShopComplemenntImageList;
  @BindView(R.id.tv_shop_complement_image_status)
  TextView tvShopComplementImageStatus;
  @BindView(R.id.btn_shop_complement_image_save)
  Button btnShopComplementImageSave;

  private ShopComplementPresenter presenter;
  private Unbinder unbinder;
  private MomentImageAdapter adapter;
  private LoadingDialog loadingDialog;

  public static ShopComplementImageFragment newInstance() {
    return new ShopComplementImageFragment();
  }

  @Override
  public void showImages(List<ImageItem> images) {
    adapter.setItems(images);
  }

  @Override
  public void setPresenter(ShopComplementPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(String msg) {
    Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadComplement();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * The dialog is created once and then reused, and the isShowing checks make repeated show or
   * hide calls harmless.
   */
  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }

    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @OnClick
  public void clickCompleteImageSave() {
    presenter.saveImages(hostActivity);
  }

  /**
   * The status line stays hidden until the first status arrives, and saving is disabled whenever
   * the record cannot be modified.
   */
  @Override
  public void showStatus(String status, boolean isModifiable) {
    tvShopComplementImageStatus.setVisibility(View.VISIBLE);
    tvShopComplementImageStatus.setText(status);
    btnShopComplementImageSave.setEnabled(isModifiable);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // These settings stay on the shared picker instance for every later launch made from here.
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.setCrop(true);
    imagePicker.setShowCamera(false);

    adapter = new MomentImageAdapter(hostActivity, new ArrayList<>(), 3);
    // Picker and preview requests are passed to the presenter, which ignores them until a record
    // is loaded and while it is under review.
    adapter.setOnItemClickListener((view, position) -> {
      // position -1 is the cell that opens the picker
      if (position == -1) {
        presenter.openImagePicker();
      } else {
        presenter.previewImage(position);
      }
    });
    rvShopComplemenntImageList.setHasFixedSize(true);
    rvShopComplemenntImageList.setAdapter(adapter);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    presenter.handleActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.shop_complement_image_fragment, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Pending requests are cleared before the views are unbound, so no late callback touches views
    // that are about to be set to null.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.subscribe();
  }

  @Override
  public void openImageGrid(int requestCode, int maxImages) {
    // The grid reads its limit from the shared picker, so the limit must be set before the launch;
    // maxImages is the room left in the selection.
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.setSelectLimit(maxImages);

    Intent intent = new Intent(hostActivity, ImageGridActivity.class);
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void previewImages(int requestCode, ArrayList<ImageItem> images, int position) {
    // When the preview returns, the presenter reads the edited list back under the same
    // extra_image_items key.
    Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
    intent.putExtra("extra_image_items", images);
    intent.putExtra("selected_image_position", position);
    intent.putExtra("extra_from_items", true);
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void closeView() {
    hostActivity.finish();
  }
}
