/*
 * Drives the goods-editing screen. It loads an item into the view and keeps the edited state that
 * text fields don't hold: category, description, shipping fee and photos. Editors are opened
 * through the view with request codes, and onActivityResult merges their results back into that
 * state. onPause2 must run before loading, previewing or submitting, because only it creates the
 * disposable container and image list; onResume2 clears that container. submitGoods validates
 * input and builds the form, then uploadAndSubmit compresses new local images off the main thread
 * and posts everything.
 */
package com.brarino.ren.ui.goods.upload.modify;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.repository.GoodsRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;

public class GoodsModifyPresenterImpl implements GoodsModifyPresenter {

    private String goodsId;
    private String desc;
    private String descPic;
    private String categoryId;
    /**
     * Shipping fee in whole units: -1 means the shop-wide fee and 0 means free shipping.
     * fillGoodsInfo and the fee editor result both set it using these values.
     */
    private double logisticsFee=-1.0;
    /**
     * Holds remote URLs loaded from the item and local paths added by the picker. It is created in
     * onPause2, and the picker is asked for 3 minus its size.
     */
    private ArrayList<ImageItem> selectedImages;
    private GoodsModifyView view;
    private GoodsRepository goodsRepository;
    private CompositeDisposable disposables;
    /**
     * Comma-separated photo URLs as loaded from the server, compared against the current images to
     * find which were removed.
     */
    private String photo;

    GoodsModifyPresenterImpl(GoodsModifyView goodsModifyView,
                                     String goodsId,
                                     GoodsRepository goodsRepository) {
        this.goodsId = goodsId;
        view = goodsModifyView;
        this.goodsRepository = goodsRepository;
        // Hands this presenter to the view before the constructor returns, so the view can call
        // back into it.
        view.onValue(this);
    }

    private static boolean isLocalImage(String imagePath) {
        // A path counts as local when it does not contain "http". Only local paths are compressed
        // and attached on submit; remote ones are not sent again.
        return !imagePath.contains("http");
    }

    @Override
    public void openDescEditor() {
        // Opens the description editor with the current text and images; its result returns under
        // request code 16.
        view.startDescEditor(desc,descPic,16);
    }

    @Override
    public void openClassifyPicker() {
        view.openClassifyPicker(8);
    }

    @Override
    public void loadGoodsInfo() {
        // The cash and barter switches appear only when the yinliu or yihuo flag is "1".
        // submitGoods checks the same flags to decide which fields to send.
        if (UserStatus.getYinliuOrZero().equals("1")) {
            view.showCashSwitch();
        }
        if (UserStatus.getYihuoOrZero().equals("1")) {
            view.showYihuoSwitch();
        }
        // Results arrive on the main thread. The subscription is added to disposables, so onPause2
        // must already have created it.
        goodsRepository.getGoodsInfo(goodsId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoodsInfo>() {

            @Override
            public void onNext(GoodsInfo goodsInfo) {
                fillGoodsInfo(goodsInfo);
            }

            @Override
            public void onError(Throwable throwable) {
               view.showToast(throwable.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void fillGoodsInfo(GoodsInfo goodsInfo) {
        desc = goodsInfo.getDesc();
        descPic = goodsInfo.getDescPic();
        categoryId = goodsInfo.getCategoryId();
        String feeText = goodsInfo.getLogisticsFee();
        if (!TextUtils.isEmpty(feeText)) {
            // The server sends the fee as an integer string in hundredths. A negative value means
            // the shop-wide fee and 0 means free; otherwise, for example, "350" becomes 3.5. A
            // non-integer string makes parseLong throw.
            long value = Long.parseLong(feeText);
            if (value < 0) {
                logisticsFee = -1;
                view.showLogisticsFee("店铺统一运费");
            } else if (value == 0) {
                logisticsFee = 0;
                view.showLogisticsFee("包邮，无需运费");
            } else {
                logisticsFee = ((double) value) / 100;
                view.showLogisticsFee(DateUtils.formatMoney(logisticsFee));
            }
        }
        // Kept unchanged so later previews can work out which original photos the user removed.
        photo=goodsInfo.getPhoto();
        view.showGoodsInfo(goodsInfo);

        // Each loaded URL becomes an ImageItem whose path is the URL, so isLocalImage later leaves
        // it out of the upload.
        List<String> imageList = ListUtils2.splitCsv(goodsInfo.getPhoto());
        for (String url : imageList) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = url;
            selectedImages.add(imageItem);
        }
        view.showImages(selectedImages);
    }

    // 请求码：1 选图，4 预览，8 分类，16 详情，32 运费
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are appended to the images already selected.
        if (requestCode == 1 && resultCode == 1004 && data != null) {
            ArrayList<ImageItem> partImages = data.getParcelableArrayListExtra("extra_result_items");
            if (partImages != null) {
                selectedImages.addAll(partImages);
                view.showImages(selectedImages);
            }
        } else if (requestCode == 4 && resultCode == 1005 && data != null) {
            // The preview returns the full remaining list, so the images are replaced rather than
            // appended. The removed original photos are then recomputed from that list.
            ArrayList<ImageItem> partImages = data.getParcelableArrayListExtra("extra_image_items");
            if (partImages != null) {
                selectedImages.clear();
                selectedImages.addAll(partImages);
                // Only this branch sets deleteImages. Until the user removes an image in the
                // preview it stays null, and submit then sends "".
                deleteImages = removeUploadedFromPhotos(selectedImages,photo);
                view.showImages(selectedImages);
            }
        } else if (requestCode == 8 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("extra_classify_item")) {
                UploadTypeItem typeItem = data.getParcelableExtra("extra_classify_item");
                if (typeItem != null) {
                    // The chosen category id is what submit sends as classid and what its
                    // validation checks.
                    categoryId = typeItem.getId();
                    view.showClassify(typeItem.getName());
                }
            }
        } else if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // Each extra overwrites the stored value only when it is non-empty. Clearing the text
            // in the editor therefore keeps the previous description.
            String tempImages = data.getStringExtra("extra_goods_images");
            if (!TextUtils.isEmpty(tempImages)) {
                Logger.error("tempImages:" + tempImages);
                descPic = tempImages;
            }
            String tempDetail = data.getStringExtra("extra_goods_detail");
            if (!TextUtils.isEmpty(tempDetail)) {
                desc = tempDetail;
                Logger.error("tempDetail:" + tempDetail);
            }
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // A missing extra yields -1, the shop-wide fee. The returned fee is stored as-is,
            // without the division by 100 that fillGoodsInfo applies.
            logisticsFee = data.getDoubleExtra("extra_logistics_fees", -1);
            if (logisticsFee == -1) {
                view.showLogisticsFee("店铺统一运费");
            } else if (logisticsFee == 0) {
                view.showLogisticsFee("免费");
            } else {
                view.showLogisticsFee(DateUtils.formatMoney(logisticsFee));
            }
        }
    }

    @Override
    public void previewImage(int index) {
        // Opens the preview at the tapped index; the edited list comes back under request code 4.
        view.startImagePreview(4, selectedImages, index);
    }

    @Override
    public void submitGoods(String title, String stock, String realPrice, String marketPrice, boolean onShelf, boolean openNew, boolean openCash) {
        // The checks run in a fixed order. The first failure shows its toast and returns, and
        // nothing is sent.
        if (selectedImages.size() == 0) {
            view.showToast("请添加商品图片");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            view.showToast("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            view.showToast("请选择分类");
            return;
        }
        if (TextUtils.isEmpty(stock)) {
            view.showToast("请输入商品数量");
            return;
        }
        if (TextUtils.isEmpty(realPrice)) {
            view.showToast("请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(marketPrice)) {
            view.showToast("请输入门市价格");
            return;
        }
        // A value of -1 from the view means no delivery option is selected.
        int deliveryType = view.getDeliveryType();
        if (deliveryType == -1) {
            view.showToast("请选择配送方式");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            view.showToast("请填写商品详情");
            return;
        }

        // Converts back to the server's unit. For example, 12.5 becomes 1250. The result is rounded
        // to the nearest whole cent after multiplying by 100.
        long logisticsCent = logisticsFee == -1 ? -1 : (logisticsFee == 0 ? 0 : Math.round(logisticsFee * 100));

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // pid names the item being modified. The shop name, phone and address come from the stored
        // user config, not from this screen.
        multipartBuilder.addFormDataPart("pid",goodsId);
        multipartBuilder.addFormDataPart("pname", title);
        multipartBuilder.addFormDataPart("prealprice", realPrice);
        multipartBuilder.addFormDataPart("marketprice", marketPrice);
        multipartBuilder.addFormDataPart("prest", stock);
        multipartBuilder.addFormDataPart("shopname", UserConfig.INSTANCE.getSname());
        multipartBuilder.addFormDataPart("shopmobile", UserConfig.INSTANCE.getTel());
        multipartBuilder.addFormDataPart("shopaddress", UserConfig.INSTANCE.getAddress());
        multipartBuilder.addFormDataPart("classid", categoryId);
        multipartBuilder.addFormDataPart("pdesc", TextUtils.isEmpty(desc) ? "" : desc);
        multipartBuilder.addFormDataPart("descimg", TextUtils.isEmpty(descPic) ? "" : descPic);
        multipartBuilder.addFormDataPart("delivery", String.valueOf(deliveryType));
        // The removed original photos as a comma-separated list, or an empty string.
        multipartBuilder.addFormDataPart("pdelete", TextUtils.isEmpty(deleteImages) ? "" : deleteImages);

        // This check runs after the form is partly built; returning here simply discards the
        // builder.
        if (!openCash && !openNew) {
            view.showToast("请在易货出售和引流出售中选择其一");
            return;
        }

        String yinliu = UserStatus.getYinliuOrZero();
        // These fields are sent only when the yinliu flag is "1". opencash is "0" with the switch
        // on and "1" with it off, and the fee in hundredths is added only when the switch is on.
        if (yinliu.equals("1")) {
            multipartBuilder.addFormDataPart("opencash", !openCash ? "1" : "0");
            if (openCash) {
                multipartBuilder.addFormDataPart("yinliutransfee", String.valueOf(logisticsCent));
            }
        }
        // With the yihuo flag set, pstatus follows the on-shelf switch only when openNew is on;
        // otherwise it is "0".
        if (UserStatus.getYihuoOrZero().equals("1")) {
            multipartBuilder.addFormDataPart("openyihuo", !openNew ? "1" : "0");
            if (openNew) {
                multipartBuilder.addFormDataPart("pstatus", !onShelf ? "0" : "1");
            } else {
                multipartBuilder.addFormDataPart("pstatus", "0");
            }
        }
        uploadAndSubmit(multipartBuilder);
    }

    @Override
    public void openLogisticsFeeDialog() {
        view.openLogisticsFeeEditor(logisticsFee,32);
    }

    @Override
    public void openImagePicker() {
        // Limits the picker to the remaining slots out of three. For example, with 2 images at
        // most 1 more can be picked.
        view.startImagePicker(1, 3 - selectedImages.size());
    }

    @Override
    public void onPause2() {
       // Both objects are created only here, and an existing list is kept, so the images survive
       // repeated calls.
       if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (selectedImages == null) {
            selectedImages = new ArrayList<>(3);
        }
    }

    // 修改商品时被移除的原有图片，提交时通过单独的删除字段传给服务端
    private String deleteImages;
    /**
     * Returns the original URLs that no longer appear in images, joined with commas in their
     * original order. For example, photo "a,b,c" with images a and c gives "b". Each image removes
     * at most one occurrence, and local paths match nothing.
     */
    public String removeUploadedFromPhotos(ArrayList<ImageItem> images, String photo) {
        if (TextUtils.isEmpty(photo)) return "";

        List<String> photoList = new ArrayList<>(Arrays.asList(photo.split(",")));
        // A string made only of commas splits to nothing, which this returns early.
        if (photoList.isEmpty()) return "";
        for (ImageItem image : images) {
            photoList.remove(image.path);
        }

        StringBuilder content = new StringBuilder();
        for (String s : photoList) {
            if (content.length() == 0) {
                content.append(s);
            } else {
                content.append(",");
                content.append(s);
            }
        }

        return content.toString();
    }

    // 压缩本地新增的图片后与表单一起提交
    private void uploadAndSubmit(MultipartBody.Builder multipartBuilder) {
        // toList turns the chain into a Single. Paths are taken from the images, remote URLs and
        // duplicates are dropped, and the local paths are then compressed, attached and posted on
        // an io thread.
        Observable.fromIterable(selectedImages)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(img -> img.path)
                .filter(GoodsModifyPresenterImpl:: isLocalImage)
                .distinct()
                .toList()
                .map(paths -> {
                    // Luban's get() compresses the images synchronously, which is why this step
                    // runs on the io thread.
                    Luban.Builder builder = Luban.with(view.getContext());
                    builder.load(paths);
                    return builder.get();
                })
                .map(files -> {
                    for (File file : files) {
                        // Each compressed file becomes a part whose form name and filename are
                        // both the file's name.
                        multipartBuilder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                    return multipartBuilder.build();
                })
                .map(body -> goodsRepository.postRequest(body).blockingFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new SingleObserver<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse result) {
                        // Passes the item id to the view on success before the loading indicator
                        // is hidden.
                        view.onSubmitSuccess(goodsId);
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure hides the loading and tells the user the submit failed.
                        e.printStackTrace();
                        view.hideLoading();
                        view.showToast("提交失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription, cancelling an in-flight load or submit, but
        // the container stays usable for later ones.
        disposables.clear();
    }

}
