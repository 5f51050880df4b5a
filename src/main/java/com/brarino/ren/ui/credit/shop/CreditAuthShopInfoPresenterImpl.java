/*
 * Backs the company licence authorisation form. It checks six text fields and the chosen licence
 * photo, builds a multipart form off the main thread, compresses a local photo before attaching
 * it, and posts the form through ApiRepository.authCom while the view shows loading and the server
 * message. The photo list and the disposable container are created in onPause2, so that call must
 * come before initialize, selectAuthImage, handleActivityResult or submitAuth. Photo picking goes
 * out through selectAuthImage with a request code and comes back through handleActivityResult,
 * which replaces the list.
 */
package com.brarino.ren.ui.credit.shop;

import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.AppContext;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

public class CreditAuthShopInfoPresenterImpl implements ShopPresenter {

  private ShopView view;
  private CreditAuth creditAuth;
  private ArrayList<ImageItem> selectedImages;
  private CompositeDisposable compositeDisposable;

  /**
   * The view must be non-null, because the presenter registers itself with it straight away.
   */
  CreditAuthShopInfoPresenterImpl(ShopView view, CreditAuth creditAuth) {
    this.creditAuth = creditAuth;
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override public void submitAuth(String licenseName, String licenseId, String legalName,
      String legalIdNo, String legalPhone, String mailbox) {
    // The checks run in field order and stop at the first empty field, so each attempt shows one
    // prompt; TextUtils.isEmpty treats null and "" the same way.
    if (TextUtils.isEmpty(licenseName)) {
      view.showMessage("请填写营业执照名称");
      return;
    }
    if (TextUtils.isEmpty(licenseId)) {
      view.showMessage("请填写营业执照注册号");
      return;
    }
    if (TextUtils.isEmpty(legalName)) {
      view.showMessage("请填写法人名称");
      return;
    }
    if (TextUtils.isEmpty(legalIdNo)) {
      view.showMessage("请填写法人身份证号");
      return;
    }
    if (TextUtils.isEmpty(legalPhone)) {
      view.showMessage("请填写法人手机号");
      return;
    }
    if (TextUtils.isEmpty(mailbox)) {
      view.showMessage("请填写邮箱地址");
      return;
    }
    // selectedImages must already exist, which onPause2 ensures; an empty list blocks submission.
    if (selectedImages.size() == 0) {
      view.showMessage("请添加营业执照照片");
      return;
    }
    // The form is built inside the observable, so Luban compression runs on the io scheduler
    // rather than on the caller's thread.
    io.reactivex.Observable.<MultipartBody>create(emitter -> {
      MultipartBody.Builder builder = new MultipartBody.Builder();
      builder.setType(MultipartBody.FORM);
      builder.addFormDataPart("name", licenseName);
      builder.addFormDataPart("organizationregno", licenseId);
      builder.addFormDataPart("legalname", legalName); //法人姓名
      builder.addFormDataPart("legaidentitycard", legalIdNo); //法人身份证号
      builder.addFormDataPart("legalmobile", legalPhone); //法人手机号
      builder.addFormDataPart("email", mailbox); //邮箱
      builder.addFormDataPart("type", "2");
      // Only the first selected image is sent, even if the picker returned more.
      ImageItem item = selectedImages.get(0);
      // A path containing "http" counts as an image already on the server, so the form goes
      // without a file part; a URL prefilled by initialize takes this branch.
      if (item.path.contains("http")) {
        // 网络图片不附带上传
        emitter.onNext(builder.build());
      } else {
        // 本地图片先压缩再作为表单文件上传
        Luban.Builder compressor = Luban.with(AppContext.getContext());
        compressor.load(item.path);
        // get() compresses synchronously and returns the output files; index 0 belongs to the
        // single loaded path.
        File file = compressor.get().get(0);
        builder.addFormDataPart("organizationregimg", file.getName(),
            RequestBody.create(MediaType.parse("image/*"), file));
        emitter.onNext(builder.build());
      }
      // Exactly one form is emitted, so flatMap makes exactly one request.
      emitter.onComplete();
    })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.newThread())
        .flatMap(ApiRepository.INSTANCE::authCom)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>() {
          @Override public void onSubscribe(Disposable disposable) {
            // Tracking the subscription lets onResume2 cancel a request in flight, and
            // compositeDisposable must be non-null here.
            compositeDisposable.add(disposable);
          }

          // The server message is shown whatever the status; only SUCCESS calls onAuthComplete.
          @Override public void onNext(HttpResponse response) {
            view.showMessage(response.message);
            if (response.status == HttpResponseStatusChecker.SUCCESS) {
              view.onAuthComplete();
            }
          }

          // An error ends the stream without onComplete, so loading has to be hidden here too.
          @Override public void onError(Throwable t) {
            view.showMessage(t.getMessage());
            view.hideLoading();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }
        });
  }

  /**
   * With a photo present (size 1) the preview opens with code 101; with none the grid opens with
   * 102, and handleActivityResult matches these codes.
   */
  @Override public void selectAuthImage() {
    if (selectedImages.size() > 0) {
      view.openImagePreview(selectedImages, 101);
    } else {
      view.openImageGrid(selectedImages, 102);
    }
  }

  @Override public void initialize() {
    // Without a record the form stays blank.
    if (creditAuth == null) return;
    CreditAuth.AuthcomBean companyAuth = creditAuth.getAuthCom();
    if (companyAuth != null) {
      // The image list is prefilled only for a non-empty saved path, so submitAuth's empty check
      // still applies to records that have no photo.
      if (StringUtils.isNotEmpty(companyAuth.getOrganizationRegImg())) {
        selectedImages.add(ImageItem.fromPath(companyAuth.getOrganizationRegImg()));
      }
      view.showAuthInfo(companyAuth.getOrganizationRegImg(), companyAuth.getOrderizationName());
      String licenseId = companyAuth.getOrganizationRegNo();
      String legalName = companyAuth.getLegalname();
      String legalIdNo = companyAuth.getLegalCertId();
      String legalPhone = companyAuth.getLegalMobile();
      String mailbox = companyAuth.getEmail();
      view.fillAuthInfo(licenseId, legalName, legalIdNo, legalPhone, mailbox);
    }
  }

  /**
   * Each result code is accepted only with its matching request code. For example, resultCode 1004
   * with requestCode 102 reads "extra_result_items", while 1004 with 101 is ignored.
   */
  @Override public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == 1004) {
      if (data != null && requestCode == 102) {
        ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
        if (images != null) {
          Logger.error("图片数量:" + images.size());
          // Clearing first replaces the list instead of appending to it, so it matches the
          // picker's latest selection.
          selectedImages.clear();
          selectedImages.addAll(images);
          view.showSelectedImage(selectedImages);
        }
      }
    } else if (resultCode == 1005) {
      if (data != null && requestCode == 101) {
        // The preview returns its list under "extra_image_items"; a null extra leaves the current
        // list untouched.
        ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_image_items");
        if (images != null) {
          selectedImages.clear();
          selectedImages.addAll(images);
          view.showSelectedImage(selectedImages);
        }
      }
    }
  }

  @Override public void onPause2() {
    // Each object is created only once, so repeated calls keep the current selection and
    // subscriptions.
    if (compositeDisposable == null) {
      compositeDisposable = new CompositeDisposable();
    }
    if (selectedImages == null) selectedImages = new ArrayList<>(0);
  }

  @Override public void onResume2() {
    // Clearing disposes every tracked subscription, which cancels a pending submission, and the
    // container stays usable for later adds.
    compositeDisposable.clear();
  }
}
