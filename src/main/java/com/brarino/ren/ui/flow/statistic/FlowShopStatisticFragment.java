/*
 * Shows a shop dashboard: today's and overall visitor, order and revenue figures, a recent-order
 * list, and controls whose visibility depends on whether the shop is running. Each loader
 * subscribes to a repository or API call, switches to the main thread to touch views, and adds its
 * subscription to one shared CompositeDisposable, which onDestroyView clears after unbinding the
 * views. Poster actions all go through loadShopQrCode, which fetches the mini-program QR code,
 * caches it in qrBitmap and hands it to a BitmapLoadCallback that either shows a poster popup or
 * shares a rendered poster image through WeChat.
 */
package com.brarino.ren.ui.flow.statistic;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.widget.FlowBigImagePopupWindow;
import com.brarino.ren.widget.FlowBigImageView;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.BottomMenuDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FlowShopStatisticFragment extends BaseFragment {

  @BindView(R.id.tv_flow_statistics_today_visitor_num)
  SuperTextView tvFlowStatisticsTodayVisitorNum;
  @BindView(R.id.tv_flow_statistics_today_order_num)
  SuperTextView tvFlowStatisticsTodayOrderNum;
  @BindView(R.id.tv_flow_statistics_today_order_total)
  SuperTextView tvFlowStatisticsTodayOrderTotal;
  @BindView(R.id.tv_flow_statistics_total_visitor_num)
  SuperTextView tvFlowStatisticsTotalVisitorNum;
  @BindView(R.id.tv_flow_statistics_total_order_num)
  SuperTextView tvFlowStatisticsTotalOrderNum;
  @BindView(R.id.tv_flow_statistics_total_order_total)
  SuperTextView tvFlowStatisticsTotalOrderTotal;
  @BindView(R.id.rv_flow_statistic_order_list)
  RecyclerView rvFlowStatisticOrderList;
  @BindView(R.id.btn_flow_shop_statistic_status)
  Button btnFlowShopStatisticStatus;
  @BindView(R.id.ll_flow_statistic_bottom_layout)
  LinearLayout llFlowStatisticBottomLayout;

  /**
   * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView nulls the bound
   * view fields.
   */
  private Unbinder unbinder;
  private FlowShopStatisticOrderAdapter orderAdapter;
  private FlowBigImageView bigImageView;
  /**
   * Stays null until the first successful load, so after a failed load the next click requests the
   * code again.
   */
  private Bitmap qrBitmap;
  /**
   * Created on the first showLoading call and reused afterwards.
   */
  private LoadingDialog loadingDialog;
  /**
   * Cleared rather than disposed in onDestroyView, so it still accepts new subscriptions if the
   * view is created again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Builds the poster view once, filling shop name, address and logo from ShopSession at that
   * moment; later calls return the same instance without refreshing those values, and the caller
   * sets the QR code.
   */
  final FlowBigImageView getBigImageView() {
    if (bigImageView == null) {
      FlowBigImageView bigImageView = new FlowBigImageView(hostActivity);
      bigImageView.setShopName(ShopSession.INSTANCE.getShopName() + "的店铺");
      bigImageView.setShopAddress(ShopSession.INSTANCE.getShopLocation());
      bigImageView.setShopLogo(ShopSession.INSTANCE.getShopCover());
      this.bigImageView = bigImageView;
    }
    return bigImageView;
  }

  final void showToast(String message) {
    ToastUtils.showToast(message);
  }

  /**
   * Hands the QR bitmap to callback, synchronously from the cache when present, otherwise after a
   * request whose response is unwrapped by HttpResponseDataMapper, stripped of the PNG data-URI
   * prefix, decoded from Base64 into a Bitmap and delivered on the main thread while the loading
   * dialog is shown.
   */
  private void loadShopQrCode(BitmapLoadCallback callback) {
    if (qrBitmap != null) {
      callback.onBitmapLoaded(qrBitmap);
      return;
    }
    Disposable disposable =
        ApiServices.getActivityService()
            .getMpQrCode("pages/moreShop/moreShop", ShopSession.INSTANCE.getShopId())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpResponseDataMapper<>())
            .map(ActivityGetMpQRCode::getContent)
            .map(content -> content.replace("data:image/png;base64,", ""))
            .map(new Base64BitmapMapper())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> showLoading())
            .doFinally(this::hideLoading)
            .subscribe(
                bitmap -> {
                  hideLoading();
                  qrBitmap = bitmap;
                  callback.onBitmapLoaded(bitmap);
                },
                throwable -> {
                  hideLoading();
                  callback.onError(throwable);
                });
    disposables.add(disposable);
  }

  /**
   * Replaces the adapter's whole list with the fetched orders; errors are only logged, so the
   * previous list or the empty view stays.
   */
  private void loadOrders() {
    Disposable disposable =
        ApiRepository.getInstance()
            .fetchStoreOrderItems(ShopSession.INSTANCE.getShopId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                orderList -> orderAdapter.setNewData(orderList),
                throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  /**
   * Exactly one of the two views is visible: a running shop shows the bottom layout, a stopped
   * shop shows the status button, which opens the shop settings.
   */
  private void loadShopStatus() {
    Disposable disposable =
        ApiRepository.getInstance()
            .fetchStoreShopSetInfo(ShopSession.INSTANCE.getShopId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                storeSetInfo -> {
                  btnFlowShopStatisticStatus.setVisibility(
                      storeSetInfo.isShopRunning() ? View.GONE : View.VISIBLE);
                  llFlowStatisticBottomLayout.setVisibility(
                      storeSetInfo.isShopRunning() ? View.VISIBLE : View.GONE);
                },
                throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  /**
   * Fills the six figure rows from one census response; on error every row keeps its current text.
   */
  private void loadStatistics() {
    Disposable disposable =
        ApiRepository.getInstance()
            .fetchStoreCensus(ShopSession.INSTANCE.getShopId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                storeCensus -> {
                  tvFlowStatisticsTodayVisitorNum.setCenterString(storeCensus.getTodayVisitors());
                  tvFlowStatisticsTodayOrderNum.setCenterString(storeCensus.getTodayOrders());
                  tvFlowStatisticsTodayOrderTotal.setCenterString(storeCensus.getTodayMoney());
                  tvFlowStatisticsTotalVisitorNum.setCenterString(storeCensus.getTotalVisitors());
                  tvFlowStatisticsTotalOrderNum.setCenterString(storeCensus.getTotalOrders());
                  tvFlowStatisticsTotalOrderTotal.setCenterString(storeCensus.getTotalMoney());
                },
                throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  public static FlowShopStatisticFragment newInstance() {
    return new FlowShopStatisticFragment();
  }

  /**
   * Shares the mini-program page with sid set to the current shop id, so shop id 42 gives the path
   * pages/moreShop/moreShop?sid=42, using the user's nickname in the text and the shop cover as
   * the image.
   */
  private void shareMiniProgram() {
    ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
    builder.setPlatform(3);
    builder.setShareType(104);
    builder.setUserName("MINI_PROGRAM_ORIGINAL_ID");
    builder.setPath("pages/moreShop/moreShop?sid=" + ShopSession.INSTANCE.getShopId());
    builder.setMiniprogramType(0);
    builder.setTitle("好邻居|店铺分享");
    builder.setText(UserConfig.INSTANCE.getNickname() + "的店铺|这家店铺的东西很不错，你也来看看吧~");
    builder.setImageUrl(ShopSession.INSTANCE.getShopCover());
    builder.setWebUrl("https://shop.example/");
    builder.share();
  }

  /**
   * Builds a new popup on every call, filled with the current ShopSession values and the given QR
   * bitmap, centred over a blurred background.
   */
  final void showPosterPopup(Bitmap qrBitmap) {
    FlowBigImagePopupWindow popupWindow = new FlowBigImagePopupWindow(hostActivity);
    popupWindow.setShopName(ShopSession.INSTANCE.getShopName() + "的店铺");
    popupWindow.setQrCode(qrBitmap);
    popupWindow.setShopLogo(ShopSession.INSTANCE.getShopCover());
    popupWindow.setShopAddress(ShopSession.INSTANCE.getShopLocation());
    popupWindow.setPopupGravity(Gravity.CENTER);
    popupWindow.setBlurBackgroundEnable(true);
    popupWindow.showPopupWindow();
  }

  /**
   * Refreshes only the shop running state; statistics and orders are loaded in onInitData.
   */
  @Override
  public void loadData() {
    loadShopStatus();
  }

  @Override
  public void onInitData(Bundle savedInstanceState) {
    super.onInitData(savedInstanceState);
    loadStatistics();
    loadOrders();
  }

  /**
   * Does nothing when the dialog was never created or is already hidden, so the second call on
   * each QR load, from doFinally after the subscriber, has no effect.
   */
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Shows the dialog only when it is not already showing, so overlapping loads do not stack
   * dialogs.
   */
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog.Builder(hostActivity).create();
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * The view binding wires both the stopped-shop status button and the shop-settings text to this
   * method.
   */
  @OnClick
  public void clickFlowShopStatistic() {
    ARouter.getInstance().build("/flow/shop/config/set")
        .navigation();
  }

  /**
   * Failures show the throwable's message as a toast; success shows the poster popup with the
   * cached or freshly loaded QR code.
   */
  @OnClick
  public void clickShopImageBuild() {
    loadShopQrCode(
        new BitmapLoadCallback() {
          @Override
          public void onBitmapLoaded(Bitmap bitmap) {
            showPosterPopup(bitmap);
          }

          @Override
          public void onError(Throwable throwable) {
            showToast(throwable.getMessage());
          }
        });
  }

  @OnClick
  @SuppressLint("SetTextI18n")
  public void clickShopImageShare() {
    BottomMenuDialog.BottomDialogBuilder builder =
        new BottomMenuDialog.BottomDialogBuilder(hostActivity);
    // The third argument is the menu id, and ids 1 to 3 select the branch of the switch below.
    builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1, 0);
    builder.addItem(R.drawable.ic_share_wechat_circle, "分享到朋友圈", 2, 0);
    builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3, 0);
    builder.setOnItemClickListener(
        (dialog, item) -> {
          dialog.dismiss();
          // the menu id given above is stored as the clicked view's tag
          int menuId = (int) item.getTag();
          // Only the moments branch, id 2, passes this API object on.
          final IWXAPI wxApi =
              WXAPIFactory.createWXAPI(hostActivity, "WECHAT_APP_ID");
          // Id 1 shares the mini-program card, 2 posts a rendered poster image to WeChat moments,
          // 3 shows the poster popup; any other id does nothing.
          switch (menuId) {
            case 1:
              shareMiniProgram();
              break;
            case 2:
              loadShopQrCode(new WeChatImageShareCallback(this, wxApi));
              break;
            case 3:
              loadShopQrCode(new PosterBuildCallback(this));
              break;
          }
        });
    builder.build().show();
  }

  /**
   * Uses the same mini-program path as shareMiniProgram, but with share type 105 and no title,
   * text or images.
   */
  @OnClick
  public void clickShopWeChatPreview() {
    ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
    builder.setPlatform(3);
    builder.setShareType(105);
    builder.setUserName("MINI_PROGRAM_ORIGINAL_ID");
    builder.setPath("pages/moreShop/moreShop?sid=" + ShopSession.INSTANCE.getShopId());
    builder.setMiniprogramType(0);
    builder.share();
  }

  @OnClick
  public void clickShortcutAdd() {
    ARouter.getInstance().build("/add/goods").navigation();
  }

  @OnClick
  public void clickShortcutGoods() {
    ARouter.getInstance().build("/goods/manager").navigation();
  }

  /**
   * The view binding also wires the order-list header to this method.
   */
  @OnClick
  public void clickShortcutOrder() {
    ARouter.getInstance().build("/flow/order/manager").navigation();
  }

  @OnClick
  public void clickShortcutVerify() {
    ARouter.getInstance().build("/check_sales/scan/code").navigation();
  }

  /**
   * Creates the adapter here and inflates the empty layout with the recycler view as parent; that
   * layout shows while the list has no items.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    orderAdapter = new FlowShopStatisticOrderAdapter();
    orderAdapter.setEmptyView(R.layout.flow_order_list_empty_layout, rvFlowStatisticOrderList);
    rvFlowStatisticOrderList.setHasFixedSize(true);
    rvFlowStatisticOrderList.setAdapter(orderAdapter);
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.flow_shop_statistic_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Unbinding nulls the view fields, and clearing the subscriptions then keeps pending loaders
   * from later touching those nulled views.
   */
  @Override
  public void onDestroyView() {
    unbinder.unbind();
    disposables.clear();
    super.onDestroyView();
  }
}
