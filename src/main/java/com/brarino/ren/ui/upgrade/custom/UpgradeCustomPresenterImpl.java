/*
 * Holds the shop form's state and logic. A params map collects ids from the routed upgradeInfo and
 * from picker results, then the entered text, and is sent through one of two repository calls.
 * submitShop validates in a fixed order and stops at the first empty value with a message.
 * flowUpgrade picks the request: true sends a payment request, while false submits the form with
 * fixed extra fields. On success either request notifies a plan change and navigates to auth or to
 * member choice. Subscriptions go into a CompositeDisposable that onPause2 creates and onResume2
 * clears.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.UpgradeInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UpgradeCustomPresenterImpl implements UpgradeCustomPresenter {

  private UpgradeInfo upgradeInfo;
  private UpgradeCustomView view;

  private boolean flowUpgrade;
  /**
   * loadShopInfo, handleActivityResult and submitShop all write into this map, so later values
   * overwrite earlier ones key by key and no key is ever removed.
   */
  private Map<String, String> params;
  /**
   * Created by onPause2, which the fragment calls from onStart; the submit observers add to it, so
   * onPause2 must have run first.
   */
  private CompositeDisposable disposable;
  private ApiRepository repository;

  UpgradeCustomPresenterImpl(UpgradeInfo upgradeInfo, UpgradeCustomView view,
      boolean flowUpgrade, ApiRepository repository) {
    this.upgradeInfo = upgradeInfo;
    this.view = view;
    this.flowUpgrade = flowUpgrade;
    this.repository = repository;
    params = new HashMap<>(15);
    // Hands this presenter to the view before any form action; the fragment keeps it for its click
    // handlers.
    view.onValue(this);
  }

  @Override
  public void loadShopInfo() {
    // With no upgradeInfo, nothing is prefilled and params stays empty, so submitShop stops at the
    // classify check once the text fields are filled.
    if (null != upgradeInfo) {
      // 商家分类
      params.put("stype", upgradeInfo.getShopCategory());
      // 省、市、区分类
      params.put("sid", upgradeInfo.getProvinceId());
      params.put("cid", upgradeInfo.getCityId());
      params.put("eid", upgradeInfo.getAreaId());

      String shopName = upgradeInfo.getShopName();
      String shopTel = upgradeInfo.getShopTelephone();
      String shopCategoryName = upgradeInfo.getShopCategoryName();
      String shopAddress = upgradeInfo.getAddress();

      // For example, city name A and area name B show as "A,B"; if either one is empty, the area
      // field is blanked instead.
      if (!TextUtils.isEmpty(upgradeInfo.getCityName()) && !TextUtils.isEmpty(
          upgradeInfo.getAreaName())) {
        String shopCityArea = upgradeInfo.getCityName() + "," + upgradeInfo.getAreaName();
        view.showInfo(shopName, shopTel, shopCategoryName, shopCityArea, shopAddress);
      } else {
        view.showInfo(shopName, shopTel, shopCategoryName, "", shopAddress);
      }
    }
  }

  @Override public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // 选择商户类型
      case 34:
        // A cancelled picker or missing data leaves params and the label unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
          params.put("stype", data.getStringExtra("extra_classify_id"));
          view.showClassify(data.getStringExtra("extra_classify_name"));
        }
        break;
      // 选择所在区域
      case 17:
        if (resultCode == Activity.RESULT_OK && null != data) {
          params.put("sid", data.getStringExtra("extra_province_id"));
          params.put("cid", data.getStringExtra("extra_city_id"));
          params.put("eid", data.getStringExtra("extra_area_id"));

          // For example, province P, city C and area E show as "P,C,E", which is three parts where
          // the prefill shows only two.
          String address = data.getStringExtra("extra_province_name")
              + ","
              + data.getStringExtra("extra_city_name")
              + ","
              + data.getStringExtra("extra_area_name");
          view.showArea(address);
        }
        break;
    }
  }

  @Override public void chooseArea() {
    // 17 and 34 must match the case labels in handleActivityResult, or the picker results are
    // ignored.
    view.openAreaPicker(17);
  }

  @Override public void chooseClassify() {
    view.openClassifyPicker(34);
  }

  @Override public void onPause2() {
    // The container is created only once; later calls keep the existing one and its subscriptions.
    if (null == disposable) {
      disposable = new CompositeDisposable();
    }
  }

  @Override public void onResume2() {
    // clear disposes the subscriptions but leaves the container usable, so a later onPause2 reuses
    // it.
    disposable.clear();
  }

  @Override public void submitShop(String name, String tel, String address) {
    if (TextUtils.isEmpty(name)) {
      view.showMessage("请填写商家名称");
      return;
    }
    if (TextUtils.isEmpty(tel)) {
      view.showMessage("请填写联系电话");
      return;
    }
    if (TextUtils.isEmpty(address)) {
      view.showMessage("请填写详细地址");
      return;
    }
    if (TextUtils.isEmpty(params.get("stype"))) {
      view.showMessage("请选择商户类型");
      return;
    }
    // Area completeness is judged by sid alone; cid and eid are written alongside it.
    if (TextUtils.isEmpty(params.get("sid"))) {
      view.showMessage("请选择所在区域");
      return;
    }
    params.put("sname", name);
    params.put("phone", tel);
    params.put("address", address);
    // When true, the collected fields go out as a payment request. When false, the user id and
    // fixed filler values are added and the form is submitted.
    if (flowUpgrade) {
      submitExistingShop(params);
    } else {
      // These keys stay in the shared map, so they are still present if submitShop runs again.
      params.put("id", UserConfig.INSTANCE.getUid());
      params.put("y", "1");
      params.put("money", "0");
      params.put("name", "0");
      params.put("card", "0");
      params.put("bankname", "0");
      submitNewShop(params);
    }
  }

  private void submitNewShop(Map<String, String> params) {
    repository.submitFormData(params)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> view.showLoading())
        .subscribe(new Observer<HttpResponse>() {
          @Override public void onNext(HttpResponse response) {
            view.notifyPlanChanged();
            // A baseFeeStatus of 1 goes straight to auth, and any other value, or no upgradeInfo,
            // goes to member choice.
            if (null != upgradeInfo && upgradeInfo.getBaseFeeStatus() == 1) {
              view.navigateToAuth(upgradeInfo);
            } else {
              view.navigateToMemberChoose(upgradeInfo, flowUpgrade);
            }
          }

          @Override public void onComplete() {
            view.hideLoading();
          }

          // onError is terminal and onComplete will not follow, so hideLoading must be called here
          // as well.
          @Override public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.hideLoading();
          }

          // Adding each subscription to the container lets onResume2 cancel the request when the
          // fragment's view is destroyed.
          @Override public void onSubscribe(Disposable d) {
            disposable.add(d);
          }
        });
  }

  private void submitExistingShop(Map<String, String> params) {
    repository.submitPayRequest(params)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(s -> view.showLoading())
        .subscribe(new Observer<HttpResponse>() {
          // Handles the outcome the same way as the new-shop path; the two paths differ only in
          // the repository call and the params they send.
          @Override public void onNext(HttpResponse response) {
            view.notifyPlanChanged();
            if (null != upgradeInfo && upgradeInfo.getBaseFeeStatus() == 1) {
              view.navigateToAuth(upgradeInfo);
            } else {
              view.navigateToMemberChoose(upgradeInfo, flowUpgrade);
            }
          }

          @Override public void onComplete() {
            view.hideLoading();
          }

          @Override public void onError(Throwable e) {
            view.showMessage(e.getMessage());
            view.hideLoading();
          }

          @Override public void onSubscribe(Disposable d) {
            disposable.add(d);
          }
        });
  }
}
