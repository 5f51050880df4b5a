/*
 * Renders the add-goods form and acts as the passive view for an AddGoodsPresenter. Clicks and
 * switch changes become presenter calls, and the presenter drives the screen back through the
 * AddGoodsView methods to show dialogs, toggle sections and launch other screens. Screens that
 * return data are started from the host activity, so their results reach the presenter through
 * that activity rather than through this fragment. The presenter field is set only through
 * setPresenter and must be set before onViewCreated. It is subscribed in onStart and unsubscribed
 * in onDestroyView, before the ButterKnife bindings are released.
 */
package com.brarino.ren.ui.goods.upload.add;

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
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.weight.SwitchButton;

import java.util.ArrayList;

public class AddGoodsFragment extends BaseFragment implements AddGoodsView,
		MomentImageAdapter.OnItemClickListener {
	@BindView(R.id.et_add_goods_name)
	EditText etAddGoodsName;

	@BindView(R.id.rv_add_goods_image_list)
	RecyclerView rvAddGoodsImageList;

	@BindView(R.id.et_add_goods_price)
	EditText etAddGoodsPrice;

	@BindView(R.id.et_add_goods_market_price)
	EditText etAddGoodsMarketPrice;

	@BindView(R.id.et_add_goods_logistics_price)
	TextView etAddGoodsLogisticsPrice;

	@BindView(R.id.et_add_goods_stock)
	EditText etAddGoodsStock;

	@BindView(R.id.et_add_goods_classify)
	TextView etAddGoodsClassify;

	@BindView(R.id.tv_add_delivery_buyer)
	TextView tvAddDeliveryBuyer;

	@BindView(R.id.tv_add_delivery_seller)
	TextView tvAddDeliverySeller;

	@BindView(R.id.btn_add_goods_up)
	SwitchButton btnAddGoodsUp;

	@BindView(R.id.btn_add_goods_original_up)
	SwitchButton btnAddGoodsOriginalUp;

	@BindView(R.id.btn_add_goods_flow_up)
	SwitchButton btnAddGoodsFlowUp;

	@BindView(R.id.rl_add_goods_barter_state_layout)
	RelativeLayout rlAddGoodsBarterStateLayout;

	@BindView(R.id.rl_add_goods_barter_up_layout)
	RelativeLayout rlAddGoodsBarterUpLayout;

	@BindView(R.id.rl_add_goods_flow_state_layout)
	RelativeLayout rlAddGoodsFlowStateLayout;

	@BindView(R.id.rl_add_goods_logistics_layout)
	RelativeLayout rlAddGoodsLogisticsLayout;

	/**
	 * Holds the chosen images. It is created in onActivityCreated with an empty list, then its
	 * items are replaced wholesale by onImagesSelected.
	 */
	private MomentImageAdapter adapter;

	/**
	 * Created on the first showLoading and reused afterwards. It stays null until then, which
	 * hideLoading tolerates.
	 */
	private LoadingDialog loadingDialog;

	private AddGoodsPresenter presenter;
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets every
	 * bound view field back to null.
	 */
	private Unbinder unbinder;

	public static AddGoodsFragment newInstance() {
		return new AddGoodsFragment();
	}

	private void showLogisticsFeeTip() {
		NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
		builder.setTitle("快递价格");
		builder.setMessage("快递价格仅对引流出售生效");
		builder.setPositive("确定", null);
		builder.create().show();
	}

	/**
	 * Seller selected gives 1, buyer selected gives 0, and neither gives -1. Seller is checked
	 * first, so it wins if both were ever selected.
	 */
	@Override
	public int getDeliveryType() {
		if (tvAddDeliverySeller.isSelected()) {
			return 1;
		} else if (tvAddDeliveryBuyer.isSelected()) {
			return 0;
		}
		return -1;
	}

	@Override
	public void onImagesSelected(ArrayList<ImageItem> images) {
		adapter.setItems(images);
	}

	@Override
	public void showClassify(String classifyName) {
		etAddGoodsClassify.setText(classifyName);
	}

	@Override
	public void openClassifyPicker(int requestCode) {
		ARouter.getInstance().build("/add/classify").navigation(hostActivity,
				requestCode);
	}

	@Override
	public void navigateToComplete() {
		ARouter.getInstance()
				.build("/add/complete")
				.withInt("extra_upload_type", 1)
				.navigation();
		// Finishes the host after routing, so going back from the complete screen does not return
		// to this form.
		hostActivity.finish();
	}

	@Override
	public void setPresenter(AddGoodsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void openLogisticsFees(double logisticsFee, int requestCode) {
		ARouter.getInstance()
				.build("/logistics/fees/choose")
				.withDouble("extra_logistics_fee", logisticsFee)
				.navigation(hostActivity, requestCode);
	}

	@Override
	public void showToast(String message) {
		Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The presenter must already be set via setPresenter at this point, or this call fails with a
	 * NullPointerException.
	 */
	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);

		presenter.start();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Does nothing if the dialog is already on screen, so repeated calls before hideLoading still
	 * show a single dialog.
	 */
	@Override
	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(hostActivity).create();
		}
		if (loadingDialog.isShowing()) {
			return;
		}
		loadingDialog.show();
	}

	@OnClick
	void clickClassify() {
		presenter.openClassify();
	}

	@OnClick
	void clickDetail() {
		presenter.openDetail();
	}

	/**
	 * Bound to the logistics price field. The overload taking a View, further down, handles the
	 * two delivery options.
	 */
	@OnClick
	void clickLogistics() {
		presenter.openLogistics();
	}

	@OnClick
	void clickLogisticsAlert() {
		showLogisticsFeeTip();
	}

	/**
	 * Collects the form as raw strings and switch states and passes them on unchanged. Any parsing
	 * or validation of the number fields is left to submitGoods.
	 */
	@OnClick
	void clickSubmit() {
		String name = etAddGoodsName.getText().toString();
		String stock = etAddGoodsStock.getText().toString();
		String price = etAddGoodsPrice.getText().toString();
		String marketPrice = etAddGoodsMarketPrice.getText().toString();

		boolean isUp = btnAddGoodsUp.isChecked();
		boolean isOriginalUp = btnAddGoodsOriginalUp.isChecked();
		boolean isFlowUp = btnAddGoodsFlowUp.isChecked();

		presenter.submitGoods(name, stock, price, marketPrice, isUp, isOriginalUp, isFlowUp);
	}

	/**
	 * A position of -1 opens the image picker. Any other position is passed on to preview that
	 * image.
	 */
	@Override
	public void onItemClick(View view, int position) {
		if (position == -1) {
			presenter.openImagePicker();
		} else {
			presenter.previewImage(position);
		}
	}

	/**
	 * Forces both barter rows visible whatever the original-up switch state; that switch only
	 * controls the barter-up row.
	 */
	@Override
	public void showBarterLayout() {
		rlAddGoodsBarterStateLayout.setVisibility(View.VISIBLE);
		rlAddGoodsBarterUpLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLogisticsLayout() {
		rlAddGoodsLogisticsLayout.setVisibility(View.VISIBLE);
		rlAddGoodsFlowStateLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void setLogisticsPrice(String logisticsPrice) {
		etAddGoodsLogisticsPrice.setText(logisticsPrice);
	}

	/**
	 * Configures the shared ImagePicker singleton with cropping on and the camera tile off. These
	 * settings are global, so any other screen using ImagePicker sees them too.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setCrop(true);
		imagePicker.setShowCamera(false);

		adapter = new MomentImageAdapter(hostActivity, new ArrayList<>(0), 3);
		adapter.setOnItemClickListener(this);
		rvAddGoodsImageList.setHasFixedSize(true);
		rvAddGoodsImageList.setAdapter(adapter);

		// The flow switch shows or hides only the logistics row. The flow-state row keeps whatever
		// visibility showLogisticsLayout gave it.
		btnAddGoodsFlowUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				rlAddGoodsLogisticsLayout.setVisibility(View.VISIBLE);
			} else {
				rlAddGoodsLogisticsLayout.setVisibility(View.GONE);
			}
		});

		// The original switch toggles only the barter-up row, not the barter-state row.
		btnAddGoodsOriginalUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				rlAddGoodsBarterUpLayout.setVisibility(View.VISIBLE);
			} else {
				rlAddGoodsBarterUpLayout.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.add_goods_fragment, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Unsubscribes while the bound views still exist, because unbind then sets every view
		// field to null.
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
	public void openImagePicker(int requestCode, int maxCount) {
		// The limit is set on the shared singleton right before launch, so each launch uses the
		// latest maxCount passed in.
		ImagePicker.getInstance().setSelectLimit(maxCount);
		Intent intent = new Intent(hostActivity, ImageGridActivity.class);
		hostActivity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void openImagePreview(int requestCode, ArrayList<ImageItem> selectedItems, int position) {
		Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
		intent.putExtra("extra_image_items", selectedItems);
		intent.putExtra("selected_image_position", position);
		intent.putExtra("extra_from_items", true);
		// Started from the host activity, so the result goes to AddGoodsActivity.onActivityResult
		// and on to the presenter.
		hostActivity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void openGoodsDetail(String goodsDetail, String previousImages, int requestCode) {
		ARouter.getInstance().build("/goods/upload/detail")
				.withString("extra_goods_detail", goodsDetail)
				.withString("extra_goods_images", previousImages)
				.navigation(hostActivity, requestCode);
	}

	/**
	 * Selecting one delivery option deselects the other. Clicking an unselected seller (isSelected
	 * false) sets seller true and buyer false, while clicking the already selected seller sets
	 * seller false and buyer true. Either way exactly one option stays selected afterwards, so
	 * getDeliveryType returns -1 only before the first click unless the layout preselects one.
	 */
	@OnClick
	void clickLogistics(View view) {
		boolean isSelected = view.isSelected();
		if (view.getId() == R.id.tv_add_delivery_seller) {
			tvAddDeliverySeller.setSelected(!isSelected);
			tvAddDeliveryBuyer.setSelected(isSelected);
		} else {
			tvAddDeliveryBuyer.setSelected(!isSelected);
			tvAddDeliverySeller.setSelected(isSelected);
		}
	}
}
