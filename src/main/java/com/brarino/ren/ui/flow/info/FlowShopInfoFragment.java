/*
 * Edits the shop profile: cover photo, name, area, address, category, phone and WeChat id.
 * shopParams holds the shared state. fillShopInfo fills it from the fetched store, and the cover
 * upload and the area and category pickers update it through onActivityResult. clickShopInfoSave
 * then adds the typed fields and sends the whole map to editStore. The cover, category and area
 * checks read the map, not the views, which only display values.
 */
package com.brarino.ren.ui.flow.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.FileUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.location.location.LocationMapActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlowShopInfoFragment extends BaseFragment {

  @BindView(R.id.iv_flow_shop_info_cover_img)
  ImageView ivFlowShopInfoCoverImg;
  @BindView(R.id.et_flow_shop_info_shop_name)
  EditText etFlowShopInfoShopName;
  @BindView(R.id.tv_flow_shop_info_shop_area)
  TextView tvFlowShopInfoShopArea;
  @BindView(R.id.et_flow_shop_info_shop_address)
  EditText etFlowShopInfoShopAddress;
  @BindView(R.id.et_flow_shop_info_shop_type)
  TextView etFlowShopInfoShopType;
  @BindView(R.id.et_flow_shop_info_we_chat_id)
  EditText etFlowShopInfoWeChatId;
  @BindView(R.id.et_flow_shop_info_shop_mobile)
  EditText etFlowShopInfoShopMobile;

  private Unbinder unbinder;
  /**
   * editStore parameters keyed as ssheng, scity, sarea, stype, slogo, slocation, sname,
   * sfrontphone and weixin; entries remain between saves, so a later save resends everything with
   * the newest edits.
   */
  private Map<String, String> shopParams = new HashMap<>(10);
  /**
   * Holds only the location-permission subscription; the other streams are bound to the lifecycle
   * through createLifecycleProvider.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public static FlowShopInfoFragment newInstance() {
    return new FlowShopInfoFragment();
  }

  private void fillShopInfo(StoreGetStore store) {
    // 店铺封面
    RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(store.getShopLogo());
    // Loading and error use the same drawable, so a failed cover load looks the same as one still
    // loading.
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.drawable.glide_loading)
        .error(R.drawable.glide_loading);
    requestBuilder.apply(requestOptions)
        .into(ivFlowShopInfoCoverImg);
    // 店铺全称
    etFlowShopInfoShopName.setText(store.getShopName());
    // 店铺地址 - 地区信息
    tvFlowShopInfoShopArea.setText(store.getProvinceName());
    // 店铺地址 - 详细信息
    etFlowShopInfoShopAddress.setText(store.getShopLocation());
    // 店铺分类
    etFlowShopInfoShopType.setText(store.getTypeName());
    // 店铺 - 联系电话
    etFlowShopInfoShopMobile.setText(store.getShopFrontPhone());
    // 店铺 - 微信号
    etFlowShopInfoWeChatId.setText(store.getWeixin());
    // shop params...
    shopParams.put("ssheng", store.getSsheng());
    // The area ids and category id are copied from the record, so a save that never opens the
    // pickers still passes the area and category checks.
    shopParams.put("scity", store.getScity());
    shopParams.put("sarea", store.getSarea());
    shopParams.put("stype", store.getStype());
    // slogo starts as the current cover URL, so the cover check only fails when the record has no
    // logo and nothing has been uploaded.
    shopParams.put("slogo", store.getShopLogo());
    shopParams.put("slocation", store.getShopLocation());
  }

  private void loadShopInfo() {
    // Errors are only logged; the session name and cover then stay on screen and the map keeps
    // only what the user picks afterwards.
    ApiRepository.INSTANCE.fetchStoreAndCache()
        .observeOn(AndroidSchedulers.mainThread())
        .as(createLifecycleProvider())
        .subscribe(this::fillShopInfo, Logger::error);
  }

  private void showDialog(String message, boolean finished) {
    NoticeDialog.Builder builder = new NoticeDialog.Builder(activity);
    builder.setTitle("店铺信息");
    builder.setMessage(message);
    builder.setPositive("确定", (dialogInterface, which) -> {
      dialogInterface.dismiss();
      // finished is true only after a successful save, so only then does OK also close the screen.
      if (finished) {
        activity.finish();
      }
    });
    builder.create().show();
  }

  private void uploadCoverImage(ImageItem imageItem) {
    // The local file is shown as a preview right away, but slogo changes only when the upload
    // succeeds; after a failure the map keeps its earlier URL.
    Glide.with(activity).load(imageItem.path).into(ivFlowShopInfoCoverImg);
    ApiRepository.INSTANCE.uploadImageFile(FileUtils.toFile(imageItem.path))
        .flatMap(new HttpResponseDataMapper<>())
        .observeOn(AndroidSchedulers.mainThread())
        .as(createLifecycleProvider())
        .subscribe(uploadedImage -> {
          shopParams.put("slogo", uploadedImage.imageUrl);
        }, throwable -> {
          Logger.error(throwable);
          showDialog("图片上传失败，请重试", false);
        });
  }

  @Override
  public void onCreated(Bundle savedInstanceState) {
    super.onCreated(savedInstanceState);
    loadShopInfo();
  }

  @OnClick
  public void clickFlowAddress() {
    // requestEach emits one result per permission; only a grant opens the map, and a denial does
    // nothing.
    final RxPermissions rxPermissions = new RxPermissions(activity);
    Disposable disposable = rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
        .subscribe(permission -> {
          if (permission.granted) {
            // Only the address text is taken from the map pick; the coordinates are not kept, and
            // slocation is read from this field at save.
            LocationMapActivity.launch(activity,
                (latitude, longitude, address) -> etFlowShopInfoShopAddress.setText(address));
          }
        });
    // Kept so onDestroyView can cancel a permission request still pending when the view goes away.
    disposables.add(disposable);
  }

  @OnClick
  public void clickFlowShopArea() {
    // Request 34 is matched in onActivityResult; because the activity is the caller, the result
    // reaches this fragment through FlowShopInfoActivity's forwarding.
    ARouter.getInstance().build("/area/list")
        .navigation(activity, 34);
  }

  @OnClick
  public void clickReplaceCoverImg() {
    // ImagePicker is one shared instance, so these settings stay in effect for later users of the
    // picker too.
    ImagePicker picker = ImagePicker.getInstance();
    picker.setShowCamera(true);
    picker.setSaveRectangle(true);
    picker.setCrop(false);
    picker.setFocusWidth(1000);
    picker.setFocusHeight(533);
    picker.setOutPutX(1000);
    picker.setOutPutY(533);
    Intent intent = new Intent(activity, ImageGridActivity.class);
    // Started from the fragment with request 17, which onActivityResult pairs with result code
    // 1004 from the picker.
    startActivityForResult(intent, 17);
  }

  @OnClick
  public void clickShopInfoSave() {
    // 检查参数
    if (TextUtils.isEmpty(shopParams.get("slogo"))) {
      // 店铺封面
      ToastUtils.showToast("请选择店铺门头照");
      return;
    }
    // Like the cover check, each check stops at the first gap, so the user sees one toast per tap.
    if (TextUtils.isEmpty(shopParams.get("stype"))) {
      // 店铺分类
      ToastUtils.showToast("请选择店铺分类");
      return;
    }
    // For the area, only the province id is checked; the city and area ids are sent as they are.
    if (TextUtils.isEmpty(shopParams.get("ssheng"))) {
      // 店铺地区 - 地区
      ToastUtils.showToast("请选择店铺所在地区");
      return;
    }
    // 店铺全称
    String shopName = etFlowShopInfoShopName.getText().toString();
    if (TextUtils.isEmpty(shopName)) {
      ToastUtils.showToast("请输入店铺全称");
      return;
    }
    // 联系电话
    String shopMobile = etFlowShopInfoShopMobile.getText().toString();
    if (TextUtils.isEmpty(shopMobile)) {
      ToastUtils.showToast("请输入店铺联系电话");
      return;
    }
    // 微信号
    String weChatId = etFlowShopInfoWeChatId.getText().toString();
    if (TextUtils.isEmpty(weChatId)) {
      ToastUtils.showToast("请输入店铺微信号");
      return;
    }
    // 地址
    String shopAddress = etFlowShopInfoShopAddress.getText().toString();
    // 存入提交参数
    shopParams.put("sname", shopName);
    // The address is not checked, so an empty field is sent as an empty slocation and replaces the
    // value copied from the store.
    shopParams.put("slocation", shopAddress);
    shopParams.put("sfrontphone", shopMobile);
    shopParams.put("weixin", weChatId);
    // send request...
    ApiRepository.INSTANCE.editStore(shopParams)
        .as(createLifecycleProvider())
        .subscribe(settingResponse -> showDialog("修改成功", true),
            throwable -> showDialog(throwable.getMessage(), false));
  }

  @OnClick
  public void clickShopType() {
    // Request 51 opens the category picker, whose result carries extra_classify_id as a string and
    // extra_classify_name.
    ARouter.getInstance().build("/flow/shop/category")
        .navigation(activity, 51);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The session values show a name and cover at once; fillShopInfo overwrites both when the
    // fetched store arrives.
    super.onActivityCreated(savedInstanceState);
    // 1.填充店铺名称
    etFlowShopInfoShopName.setText(ShopSession.INSTANCE.getShopName());
    // 2.填充店铺封面
    ImageLoadUtils.loadWithPlaceholder(activity, ShopSession.INSTANCE.getShopCover(),
        ivFlowShopInfoCoverImg);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the first picked image is uploaded; a missing or empty list is ignored.
    if (requestCode == 17 && resultCode == 1004) {
      if (data != null) {
        ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
          return;
        }
        uploadCoverImage(images.get(0));
      }
    } else if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
      // 处理地区选择回调
      if (data != null) {
        // The three ids replace the ones from the store. The label joins the province, city and
        // area names with no separator, so names P, C and A show as PCA.
        Logger.error("area choose");
        // 更新存储的地区参数
        shopParams.put("ssheng", data.getStringExtra("extra_province_id"));
        shopParams.put("scity", data.getStringExtra("extra_city_id"));
        shopParams.put("sarea", data.getStringExtra("extra_area_id"));
        tvFlowShopInfoShopArea.setText(data.getStringExtra("extra_province_name")
            + data.getStringExtra("extra_city_name")
            + data.getStringExtra("extra_area_name"));
      }
    } else if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
      // 处理店铺分类选择回调
      if (data != null) {
        Logger.error("classify choose");
        // stype takes the picked id, which can be a top-level category or a subcategory.
        shopParams.put("stype", data.getStringExtra("extra_classify_id"));
        etFlowShopInfoShopType.setText(data.getStringExtra("extra_classify_name"));
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.flow_shop_info_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // clear is used, not dispose, so the container can accept new subscriptions if the view is
    // created again. It runs before unbind, while the views still exist.
    disposables.clear();
    unbinder.unbind();
    super.onDestroyView();
  }
}
