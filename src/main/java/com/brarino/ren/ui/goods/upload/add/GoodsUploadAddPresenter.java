/*
 * Collects a new goods listing from the add screen, validates it, and posts it as one multipart
 * form together with compressed copies of the chosen images. Sub-screens for images, category,
 * detail text and logistics fee are opened with request codes 1, 4, 8, 16 and 32.
 * handleActivityResult stores what each of them returns in this presenter's fields until
 * submitGoods reads them. onPause2 must run before the other methods, because it creates the image
 * list, the disposable container and the shop info they use. submitGoods adds the text parts in
 * order and hands the builder to uploadImages, which appends the image parts on an IO thread and
 * sends the request.
 */
package com.brarino.ren.ui.goods.upload.add;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

public class GoodsUploadAddPresenter implements AddGoodsPresenter {

    private AddGoodsView view;
    private CompositeDisposable disposables;
    private UserConfig shopInfo;
    private ArrayList<ImageItem> selectedImages;
    private ApiRepository repository;
    /**
     * -1 means no fee has been chosen yet; it is the default and also what the logistics result
     * gives when its extra is missing. 0 means free shipping, and any other value is an amount
     * returned by the logistics screen.
     */
    private double logisticsFee = -1;
    /**
     * descImages and detail come back from the detail screen under request 16, and openDetail
     * passes them back to that screen so it can prefill; detail must be non-empty before
     * submitGoods will post.
     */
    private String descImages;
    private String detail;
    /**
     * Set only from the category picker's result; submitGoods refuses to post while it is empty.
     */
    private String categoryId;

    /**
     * Hands itself to the view through onValue so the view can forward user actions here.
     */
    GoodsUploadAddPresenter(AddGoodsView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void openDetail() {
        // Opens the detail screen with the current values; its answer arrives in
        // handleActivityResult under request code 16.
        view.openGoodsDetail(detail, descImages, 16);
    }

    @Override
    public void previewImage(int position) {
        // Request code 4 routes the preview's returned list to the replacing branch of
        // handleActivityResult.
        view.openImagePreview(4, selectedImages, position);
    }

    @Override
    public void submitGoods(String goodsName, String stockQuantity, String salePrice, String marketPrice,
                            boolean yinliuPeisong, boolean yihuoOn, boolean yinliuOn) {

        // The checks run in a fixed order and only the first failure is shown; nothing is sent
        // until all of them pass.
        if (selectedImages.size() == 0) {
            view.showToast("请添加商品图片");
            return;
        }

        if (TextUtils.isEmpty(goodsName)) {
            view.showToast("请输入商品名称");
            return;
        }

        if (TextUtils.isEmpty(categoryId)) {
            view.showToast("请选择商品分类");
            return;
        }

        if (TextUtils.isEmpty(stockQuantity)) {
            view.showToast("请输入商品数量");
            return;
        }

        if (TextUtils.isEmpty(salePrice)) {
            view.showToast("请输入商品价格");
            return;
        }

        if (TextUtils.isEmpty(marketPrice)) {
            view.showToast("请输入门市价格");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            view.showToast("请填写商品详情");
            return;
        }

        // Converts the fee to hundredths and keeps -1 and 0 as markers. For example, 12.5 becomes
        // 1250 and -1 stays -1. The product is rounded to the nearest hundredth.
        long yinliuTransferFee = logisticsFee == -1 ? -1 : logisticsFee == 0 ? 0 : Math.round(logisticsFee * 100.0D);

        // The view reports -1 when no delivery option is picked.
        int deliverType = view.getDeliveryType();
        if (deliverType == -1) {
            view.showToast("请选择配送方式");
            return;
        }

        // Text fields go in first; uploadImages later appends the image parts to this same
        // builder.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pname", goodsName);
        builder.addFormDataPart("prealprice", salePrice);
        builder.addFormDataPart("marketprice", marketPrice);
        builder.addFormDataPart("prest", stockQuantity);
        builder.addFormDataPart("shopname", shopInfo.getSname());
        builder.addFormDataPart("shopmobile", shopInfo.getTel());
        builder.addFormDataPart("shopaddress", shopInfo.getAddress());
        builder.addFormDataPart("classid", categoryId);
        String description = TextUtils.isEmpty(detail) ? "" : detail;
        builder.addFormDataPart("pdesc", description);
        builder.addFormDataPart("descimg", TextUtils.isEmpty(descImages) ? "" : descImages);
        builder.addFormDataPart("delivery", String.valueOf(deliverType));

        // At least one of the two sale modes must be on. Each mode's fields are sent only when its
        // UserStatus flag is "1". For example, with both flags "1", yinliuOn true and yihuoOn
        // false, the form gets opencash "0", yinliutransfee, openyihuo "1" and pstatus "0".
        if (yinliuOn || yihuoOn) {
            if (UserStatus.getYinliuOrZero().equals("1")) {
                String opencash = (yinliuOn ? "0" : "1");
                builder.addFormDataPart("opencash", opencash);
                if (yinliuOn) {
                    builder.addFormDataPart("yinliutransfee", String.valueOf(yinliuTransferFee));
                }
            }

            if (UserStatus.getYihuoOrZero().equals("1")) {
                String openyihuo = (yihuoOn ? "0" : "1");
                builder.addFormDataPart("openyihuo", openyihuo);
                if (yihuoOn) {
                    // pstatus is "1" only when barter sale is on and yinliuPeisong is set.
                    builder.addFormDataPart("pstatus", yinliuPeisong ? "1" : "0");
                } else {
                    builder.addFormDataPart("pstatus", "0");
                }
            }
        } else {
            view.showToast("请在易货出售和引流出售中选择其一");
            return;
        }

        uploadImages(builder);
    }

    @Override
    public void start() {
        // Each optional section is revealed only when its UserStatus flag is exactly "1".
        if (UserStatus.getYinliuOrZero().equals("1")) {
            view.showLogisticsLayout();
        }

        if (UserStatus.getYihuoOrZero().equals("1")) {
            view.showBarterLayout();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: the new items are appended to the current list, which openImagePicker
        // keeps to three at most by limiting each pick.
        if (requestCode == 1 && resultCode == 1004) {
            //添加图片返回
            ArrayList<ImageItem> result = data.getParcelableArrayListExtra("extra_result_items");
            if (result != null) {
                selectedImages.addAll(result); // add selected images
                view.onImagesSelected(selectedImages);
            }
        } else if (requestCode == 4 && resultCode == 1005) {
            //删除图片返回
            ArrayList<ImageItem> result = data.getParcelableArrayListExtra("extra_image_items");
            if (result != null) {
                // The preview returns the whole remaining list, so it replaces the current one
                // instead of extending it.
                selectedImages.clear();
                selectedImages.addAll(result); // set changed images
                view.onImagesSelected(selectedImages);
            }
        } else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // Category result: keeps the id for the classid form part and shows the name.
            if (data.hasExtra("extra_classify_item")) {
                UploadTypeItem typeItem = data.getParcelableExtra("extra_classify_item");
                if (typeItem != null) {
                    categoryId = typeItem.getId();
                    view.showClassify(typeItem.getName());
                }
            }
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // Detail result: an empty value leaves the earlier value in place, so coming back
            // without text never clears what was stored.
            String tempImages = data.getStringExtra("extra_goods_images");
            if (!TextUtils.isEmpty(tempImages)) {
                Logger.error("tempImages:" + tempImages);
                descImages = tempImages;
            }

            String tempDetail = data.getStringExtra("extra_goods_detail");
            if (!TextUtils.isEmpty(tempDetail)) {
                detail = tempDetail;
                Logger.error("tempDetail:" + detail);
            }

        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // Logistics result: -1 is used when the extra is absent, and the label follows the
            // same three cases as the fee conversion in submitGoods.
            double fees = data.getDoubleExtra("extra_logistics_fees", -1);
            this.logisticsFee = fees;
            if (fees == -1) {
                view.setLogisticsPrice("店铺统一运费");
            } else if (fees == 0) {
                view.setLogisticsPrice("包邮，无需运费");
            } else {
                view.setLogisticsPrice(DateUtils.formatMoney(logisticsFee));
            }
        }
    }

    /**
     * 选择上传的图片
     */
    @Override
    public void openImagePicker() {
        // Caps the total at three images. With two already chosen the picker allows one more, and
        // with three it is asked for zero.
        int currentSize = selectedImages.size();
        view.openImagePicker(1, 3 - currentSize);
    }

    @Override
    public void openClassify() {
        view.openClassifyPicker(8);
    }

    /**
     * open logistics
     */
    @Override
    public void openLogistics() {
        // Passes the current fee so the logistics screen can show it; the answer comes back under
        // request code 32.
        view.openLogisticsFees(logisticsFee, 32);
    }

    /**
     * Each distinct image is compressed and added as a part named after its file, then the whole
     * form is posted with addGoods.
     */
    private void uploadImages(final MultipartBody.Builder builder) {
        // Compression and the blocking addGoods call both run on IO threads; only the final
        // callbacks move to the main thread.
        Observable
                .fromIterable(selectedImages)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(imageItem -> imageItem.path)
                .distinct()
                .toList()
                .map(paths -> {
                    // Luban's get compresses synchronously, which is why this step must stay off
                    // the main thread.
                    Luban.Builder compressor = Luban.with(view.getContext());
                    compressor.load(paths);
                    return compressor.get();
                })
                .map(files -> {
                    for (File file : files) {
                        // Each part's form name and file name are both the compressed file's name.
                        builder.addFormDataPart(file.getName(), file.getName(),
                                RequestBody.create(MediaType.parse("image/*"), file));
                    }

                    return builder.build();
                })
                .map(bodyRequest -> {
                    // blockingFirst waits inside this map for the first response from addGoods; an
                    // error from that call reaches onError below.
                    return repository.addGoods(bodyRequest).blockingFirst();
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new SingleObserver<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        GoodsUploadAddPresenter.this.view.navigateToComplete();
                        GoodsUploadAddPresenter.this.view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading dialog closes and a message is shown, and the
                        // entered form stays so the user can submit again.
                        e.printStackTrace();
                        GoodsUploadAddPresenter.this.view.hideLoading();
                        GoodsUploadAddPresenter.this.view.showToast("商品上传失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onResume2 can dispose an upload that is still running.
                        GoodsUploadAddPresenter.this.disposables.add(d);
                    }
                });
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (selectedImages == null) {
            selectedImages = new ArrayList<>(3);
        }

        if (shopInfo == null) {
            shopInfo = UserConfig.INSTANCE;
        }
    }

    @Override
    public void onResume2() {
        // Disposes every subscription added in onSubscribe, which cancels a running upload so its
        // callbacks no longer reach the view.
        disposables.dispose();
    }
}
