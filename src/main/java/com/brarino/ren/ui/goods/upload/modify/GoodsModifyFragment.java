/*
 * Shows and edits one goods item for GoodsModifyActivity as the view side of a presenter pair. The
 * presenter arrives through onValue, and every tap is passed to it. The GoodsModifyView methods
 * are the outputs: showGoodsInfo, showImages and showClassify fill the form, and the start and
 * open methods launch other screens from hostActivity so their results reach the activity. Loading
 * starts in onLazyInitView. onClickSubmit reads the fields and switches, and onSubmitSuccess posts
 * a GoodsModifyEvent and closes the activity. Loaded data changes the barter and flow sections
 * only when the matching UserStatus flag is "1".
 */
package com.brarino.ren.ui.goods.upload.modify;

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
import com.brarino.ren.R;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.UserStatus;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.weight.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class GoodsModifyFragment extends BaseFragment implements GoodsModifyView, MomentImageAdapter.OnItemClickListener {
  @BindView(R.id.et_goods_modify_name)
  EditText etGoodsModifyName;
  @BindView(R.id.et_goods_modify_stock)
  EditText etGoodsModifyStock;
  @BindView(R.id.et_goods_modify_price)
  EditText etGoodsModifyPrice;
  @BindView(R.id.et_goods_modify_market_price)
  EditText etGoodsModifyMarketPrice;
  @BindView(R.id.et_goods_modify_classify)
  TextView etGoodsModifyClassify;
  @BindView(R.id.et_goods_modify_logistics_price)
  TextView etGoodsModifyLogisticsPrice;
  @BindView(R.id.rv_goods_modify_image_list)
  RecyclerView rvGoodsModifyImageList;
  @BindView(R.id.rl_goods_modify_barter_state_layout)
  RelativeLayout rlGoodsModifyBarterStateLayout;
  @BindView(R.id.btn_goods_modify_up)
  SwitchButton btnGoodsModifyUp;
  @BindView(R.id.rl_goods_modify_barter_up_layout)
  RelativeLayout rlGoodsModifyBarterUpLayout;
  @BindView(R.id.btn_goods_modify_original_up)
  SwitchButton btnGoodsModifyOriginalUp;
  @BindView(R.id.rl_goods_modify_flow_state_layout)
  RelativeLayout rlGoodsModifyFlowStateLayout;
  @BindView(R.id.btn_goods_modify_flow_up)
  SwitchButton btnGoodsModifyFlowUp;
  @BindView(R.id.rl_goods_modify_logistics_layout)
  RelativeLayout rlGoodsModifyLogisticsLayout;
  @BindView(R.id.tv_add_delivery_buyer)
  TextView tvAddDeliveryBuyer;
  @BindView(R.id.tv_add_delivery_seller)
  TextView tvAddDeliverySeller;

  private Unbinder unbinder;
  private LoadingDialog loadingDialog;
  private MomentImageAdapter adapter;
  /**
   * Set only through onValue. onStart, onLazyInitView, onDestroyView and every click handler
   * dereference it, so it must be set before onStart.
   */
  private GoodsModifyPresenter presenter;

  public static GoodsModifyFragment newInstance() {
    return new GoodsModifyFragment();
  }

  /**
   * The seller option is checked first, so if both were selected the result is 1. -1 means neither
   * option is selected.
   */
  @Override
  public int getDeliveryType() {
    if (tvAddDeliverySeller.isSelected()) {
      return 1;
    }
    if (tvAddDeliveryBuyer.isSelected()) {
      return 0;
    }
    return -1;
  }

  @Override
  public void showGoodsInfo(GoodsInfo info) {
    etGoodsModifyStock.setText(info.getStock());
    etGoodsModifyName.setText(info.getName());
    etGoodsModifyPrice.setText(String.valueOf(info.getPrice()));
    etGoodsModifyMarketPrice.setText(String.valueOf(info.getMarketPrice()));
    etGoodsModifyClassify.setText(info.getCategoryName());
    // The shelf switch is turned on whatever the loaded data says.
    btnGoodsModifyUp.setChecked(true);
    if (info.isLogisticsFree()) {
      tvAddDeliverySeller.setSelected(true);
    } else {
      tvAddDeliveryBuyer.setSelected(true);
    }
    // When the user's flag is not "1", the barter controls keep the state the layout gave them. A
    // null openBarter goes to the else branch, just like any value other than "0".
    if (UserStatus.getYihuoOrZero().equals("1")) {
      if ("0".equals(info.getOpenBarter())) {
        btnGoodsModifyOriginalUp.setChecked(true);
        rlGoodsModifyBarterUpLayout.setVisibility(View.VISIBLE);
      } else {
        btnGoodsModifyOriginalUp.setChecked(false);
        rlGoodsModifyBarterUpLayout.setVisibility(View.GONE);
      }
    }
    // Same pattern for flow: only "0" turns the switch on and shows both the flow row and the
    // logistics fee row. null or anything else hides both.
    if (UserStatus.getYinliuOrZero().equals("1")) {
      if ("0".equals(info.getOpenFlow())) {
        btnGoodsModifyFlowUp.setChecked(true);
        rlGoodsModifyFlowStateLayout.setVisibility(View.VISIBLE);
        rlGoodsModifyLogisticsLayout.setVisibility(View.VISIBLE);
      } else {
        btnGoodsModifyFlowUp.setChecked(false);
        rlGoodsModifyFlowStateLayout.setVisibility(View.GONE);
        rlGoodsModifyLogisticsLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onSubmitSuccess(String id) {
    GoodsModifyEvent event = new GoodsModifyEvent.Builder()
        .setGoodsId(id)
        .build();
    // Posted on the default EventBus before the host closes, so subscribers receive the saved id.
    EventBus.getDefault().post(event);
    hostActivity.finish();
  }

  @Override
  public void openClassifyPicker(int requestCode) {
    // Started from hostActivity, so the chosen category comes back through
    // GoodsModifyActivity.onActivityResult to the presenter.
    ARouter.getInstance()
        .build("/add/classify")
        .navigation(hostActivity, requestCode);
  }

  @Override
  public void onValue(GoodsModifyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void openLogisticsFeeEditor(double logisticsFee, int requestCode) {
    // LogisticsFeesChooseActivity reads this fee as -1 for uniform, 0 for free and anything else
    // for a single fee. It returns its choice under extra_logistics_fees.
    ARouter.getInstance().build("/logistics/fees/choose")
        .withDouble("extra_logistics_fee", logisticsFee)
        .navigation(hostActivity, requestCode);
  }

  @Override
  public void showToast(String msg) {
    Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Runs after onStart (onPause2 has made the presenter's containers) with the views bound.
    presenter.loadGoodsInfo();
  }

  @Override
  public void hideLoading() {
    // Does nothing when the dialog was never created or is already hidden.
    if(loadingDialog != null && loadingDialog.isShowing()){
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is created once and reused. show is skipped while it is up, so repeated calls do
    // not stack dialogs.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(hostActivity)
          .create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @OnClick(R.id.et_goods_modify_classify_layout)
  void clickClassify() {
    presenter.openClassifyPicker();
  }

  @OnClick(R.id.et_goods_modify_detail_layout)
  void clickDetail() {
    presenter.openDescEditor();
  }

  @OnClick(R.id.et_goods_modify_logistics_layout)
  void clickLogistics() {
    presenter.openLogisticsFeeDialog();
  }

  @OnClick(R.id.iv_goods_modify_logistics_alert)
  void clickLogisticsAlert() {
    showLogisticsFeeAlert();
  }

  // position -1 is the "add image" cell
  @Override
  public void onItemClick(View view, int position) {
    if (position == -1) {
      presenter.openImagePicker();
    } else {
      // Any other position indexes the images shown and opens the preview for that image.
      presenter.previewImage(position);
    }
  }

  @Override
  public void showCashSwitch() {
    // This method only shows rows; hiding them is done by the flow switch listener and
    // showGoodsInfo.
    rlGoodsModifyLogisticsLayout.setVisibility(View.VISIBLE);
    rlGoodsModifyFlowStateLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showYihuoSwitch() {
    rlGoodsModifyBarterStateLayout.setVisibility(View.VISIBLE);
    rlGoodsModifyBarterUpLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLogisticsFee(String text) {
    etGoodsModifyLogisticsPrice.setText(text);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // ImagePicker.getInstance returns a shared instance, so crop-on and camera-off stay set for
    // every later use of it.
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.setCrop(true);
    imagePicker.setShowCamera(false);
    // The adapter starts empty; showImages replaces its items once the presenter has images.
    adapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
    adapter.setOnItemClickListener(this);
    rvGoodsModifyImageList.setHasFixedSize(true);
    rvGoodsModifyImageList.setAdapter(adapter);
    // The logistics fee row follows the flow switch, the same pairing showGoodsInfo applies when
    // loading.
    btnGoodsModifyFlowUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        rlGoodsModifyLogisticsLayout.setVisibility(View.VISIBLE);
      } else {
        rlGoodsModifyLogisticsLayout.setVisibility(View.GONE);
      }
    });
    // The barter row follows the barter switch in the same way.
    btnGoodsModifyOriginalUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        rlGoodsModifyBarterUpLayout.setVisibility(View.VISIBLE);
      } else {
        rlGoodsModifyBarterUpLayout.setVisibility(View.GONE);
      }
    });
  }

  @OnClick(R.id.btn_save_goods_modify)
  void onClickSubmit() {
    // Values go to the presenter as raw strings with no checks here. The delivery option is not
    // passed; it is available through getDeliveryType.
    String name = etGoodsModifyName.getText().toString();
    String stock = etGoodsModifyStock.getText().toString();
    String price = etGoodsModifyPrice.getText().toString();
    String marketPrice = etGoodsModifyMarketPrice.getText().toString();
    boolean isUp = btnGoodsModifyUp.isChecked();
    boolean originalState = btnGoodsModifyOriginalUp.isChecked();
    boolean flowState = btnGoodsModifyFlowUp.isChecked();
    presenter.submitGoods(name, stock, price, marketPrice, isUp, originalState, flowState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.goods_modify_fragment, container, false);
    // unbinder is kept so onDestroyView can clear the bound fields.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Called while the views are still bound, because unbind on the next line nulls every
    // @BindView field.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs again each time the user returns from a screen this fragment launched, so the
    // presenter sees this call repeatedly.
    presenter.onPause2();
  }

  @Override
  public void startImagePicker(int requestCode, int count) {
    // The limit is set on the shared ImagePicker before launch, so the grid allows at most count
    // picks. The result returns through the activity.
    ImagePicker.getInstance().setSelectLimit(count);
    Intent intent = new Intent(hostActivity, ImageGridActivity.class);
    hostActivity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void showClassify(String category) {
    etGoodsModifyClassify.setText(category);
  }

  @Override
  public void startImagePreview(int requestCode, ArrayList<ImageItem> images, int selectPosition) {
    Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
    // The preview is started from hostActivity, so the edited image list comes back through the
    // activity's onActivityResult.
    intent.putExtra("extra_image_items", images);
    intent.putExtra("selected_image_position", selectPosition);
    intent.putExtra("extra_from_items", true);
    hostActivity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void showImages(ArrayList<ImageItem> imageItems) {
    adapter.setItems(imageItems);
  }

  @Override
  public void startDescEditor(String desc, String descPics, int requestCode) {
    // Both the description and its pictures travel as strings, and the detail screen's result
    // returns through the activity.
    ARouter.getInstance().build("/goods/upload/detail")
        .withString("extra_goods_detail", desc)
        .withString("extra_goods_images", descPics)
        .navigation(hostActivity, requestCode);
  }

  private void showLogisticsFeeAlert() {
    NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
    builder.setTitle("\u5feb\u9012\u4ef7\u683c");
    builder.setMessage("\u5feb\u9012\u4ef7\u683c\u4ec5\u5bf9\u5f15\u6d41\u51fa\u552e\u751f\u6548");
    builder.setPositive("\u786e\u5b9a", null);
    builder.create().show();
  }

  @OnClick({R.id.tv_add_delivery_seller, R.id.tv_add_delivery_buyer})
  void clickLogistics(View view) {
    // The two delivery options work as a pair: the tapped one flips and the other takes its old
    // state. Tapping an unselected seller gives seller on and buyer off; tapping seller again
    // gives seller off and buyer on. After any tap exactly one is selected.
    final boolean selected = view.isSelected();
    if (view.getId() == R.id.tv_add_delivery_seller) {
      tvAddDeliverySeller.setSelected(!selected);
      tvAddDeliveryBuyer.setSelected(selected);
    } else {
      tvAddDeliveryBuyer.setSelected(!selected);
      tvAddDeliverySeller.setSelected(selected);
    }
  }
}
