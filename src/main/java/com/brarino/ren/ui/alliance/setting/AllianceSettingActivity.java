/*
 * Shows and edits an alliance's settings. Each resume fetches the alliance info from the server,
 * stores it in unionInfo and fills the image, name, phone and condition views. Saving posts the
 * typed name and phone, and the result appears in a notice dialog. A picked image comes back
 * through onActivityResult, which previews it, compresses it and uploads it, then posts the
 * returned URL with the stored name while a loading dialog shows. Other clicks open routed
 * screens, and every request's Disposable goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package com.brarino.ren.ui.alliance.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.bean.upload.UploadedImage;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.internal.base.BaseActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import top.zibin.luban.Luban;

@Route(path = "/alliance/setting")
public class AllianceSettingActivity extends BaseActivity {

    @BindView(R.id.iv_alliance_setting_alliance_img)
    ImageView ivAllianceSettingAllianceImg;

    @BindView(R.id.tv_alliance_setting_alliance_name)
    EditText tvAllianceSettingAllianceName;

    @BindView(R.id.tv_alliance_setting_alliance_mobile)
    EditText tvAllianceSettingAllianceMobile;

    @BindView(R.id.tv_alliance_setting_condition)
    TextView tvAllianceSettingCondition;

    /**
     * Collects the Disposables of the load, save and upload requests so onDestroy can cancel any
     * still running; it is disposed only once, in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Last alliance info delivered by the server, or null until the first load in onResume
     * arrives; the address click and the image upload read it.
     */
    private BusUnionInfo unionInfo;

    /**
     * Does nothing while unionInfo is null, so taps before the first load completes are ignored.
     */
    @OnClick
    void clickAllianceAddress() {
        if (unionInfo != null) {
            LatLng latLng = null;
            // Only parses coordinates once the info reports them set; parseDouble throws if either
            // stored value is not a numeric string.
            if (unionInfo.isSettingLatlng()) {
                latLng = new LatLng(
                        Double.parseDouble(unionInfo.getLatitude()),
                        Double.parseDouble(unionInfo.getLongitude()));
            }
            // latLng stays null when no coordinates are set, so the map screen gets a null camera
            // position in that case.
            ARouter.getInstance().build("/alliance/setting/map")
                    .withString("extra_alliance_name", unionInfo.getBusinessAllianceName())
                    .withParcelable("extra_camera_latlng", latLng)
                    .navigation();
        }
    }

    @OnClick
    void clickAllianceCondition() {
        ARouter.getInstance().build("/alliance/add/condition").navigation();
    }

    @OnClick
    public void clickAllianceImage() {
        // The picker is a shared singleton, so these settings stay in force for later users of it.
        ImagePicker picker = ImagePicker.getInstance();
        picker.setCrop(false);
        picker.setShowCamera(true);
        picker.setSaveRectangle(true);
        picker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        // Frame and output are both 1000 by 560 pixels, a 25:14 width-to-height ratio.
        picker.setFocusWidth(1000);
        picker.setFocusHeight(560);
        picker.setOutPutX(1000);
        picker.setOutPutY(560);

        //启动图片选择界面
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The result arrives in onActivityResult, matched by this request code.
        startActivityForResult(intent, IMAGE_PICKER);
    }

    private static final int IMAGE_PICKER = 17;

    @OnClick
    void clickAllianceRule() {
        ARouter.getInstance().build("/alliance/rule").navigation();
    }

    @OnClick
    void clickAllianceStoreCategory() {
        ARouter.getInstance().build("/alliance/shop/cate").navigation();
    }

    /**
     * Checks the name first, then the phone; an empty field stops the save with a toast and sends
     * nothing, though text that is only spaces passes.
     */
    @OnClick
    public void clickConfigSave() {
        Map<String, String> postMap = new LinkedHashMap<>();

        String bizName = tvAllianceSettingAllianceName.getText().toString();
        if (bizName.isEmpty()) {
            showShortToast("请填写商盟名称");
            return;
        }
        postMap.put("business_alliance_name", bizName);

        String phone = tvAllianceSettingAllianceMobile.getText().toString();
        if (phone.isEmpty()) {
            showShortToast("请填写联系电话");
            return;
        }
        postMap.put("hegemony_phone", phone);

        // A failed status check or a network error reaches the second consumer, so either the
        // server's message or the error's message ends up in the same dialog.
        Disposable disposable = ApiServices.getBusUnionApi()
                .editBusUnion(postMap)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) {
                        showMessageDialog(response.message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showMessageDialog(throwable.getMessage());
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Builds a fresh cancelable dialog on each call; its confirm button has no listener, so it
     * only closes the dialog.
     */
    private void showMessageDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("联盟设置");
        builder.setMessage(message);
        builder.setPositive("确定", null);
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (data != null && requestCode == IMAGE_PICKER && resultCode == 1004) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                // Only the first picked image is used; an item with an empty path is dropped
                // without notice.
                ImageItem imageItem = images.get(0);
                if (!TextUtils.isEmpty(imageItem.path)) {
                    uploadAllianceImage(imageItem.path);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_setting);
        // Must follow setContentView, because binding looks the views up in the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels in-flight requests before the activity goes away, so no callback touches its
        // views afterwards.
        disposables.dispose();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the map, condition or category screens reloads
        // the info; a failure is only logged and the views keep their old contents.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusUnionInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BusUnionInfo>() {
                    @Override
                    public void accept(BusUnionInfo busUnionInfo) {
                        bindUnionInfo(busUnionInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.error(throwable);
                    }
                });
        disposables.add(disposable);
    }

    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog loadingDialog;

    /**
     * Creates the dialog once and reuses it; the isShowing check keeps a second call from showing
     * it twice.
     */
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The preview is loaded from the local path before anything is uploaded, so it stays on screen
     * even if compression or upload later fails.
     */
    private void uploadAllianceImage(String path) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);

        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(path);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(ivAllianceSettingAllianceImg);

        //压缩并上传图片，再更新商盟图片
        Disposable disposable = Observable
                .create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File file = Luban.with(AllianceSettingActivity.this)
                                .load(path)
                                .get(path);
                        // If the chain was disposed during compression, the file is not emitted
                        // and no upload starts.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        emitter.onNext(file);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(file -> {
                    // Fixed type part sent alongside every upload.
                    RequestBody fileType = RequestBody.create(MediaType.parse("application/octet-stream"), "H1808C");
                    RequestBody multiFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                    // The form field is named "file" and carries the compressed file's own name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), multiFile);
                    return ApiServices.getShopApi2()
                            .uploadPictureMultipart(fileType, part);
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<UploadedImage>())
                .flatMap(uploadedImage -> {
                    // Resends the alliance name from the last server load, if one has arrived,
                    // not from the edit field, so unsaved name edits are not sent with the image.
                    Map<String, String> postMap = new LinkedHashMap<>();
                    // Reads the field once into a local, because this runs on an io thread while
                    // onResume may replace it on the main thread.
                    BusUnionInfo info = unionInfo;
                    if (info != null) {
                        postMap.put("business_alliance_name", info.getBusinessAllianceName());
                    }
                    postMap.put("business_alliance_img", uploadedImage.imageUrl);
                    return ApiServices.getBusUnionApi().editBusUnion(postMap);
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The loading dialog is hidden on both paths, so a failure does not leave
                        // it showing.
                        hideLoading();
                        Logger.error(throwable);
                        if (throwable != null) {
                            showShortToast(throwable.getMessage());
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Called on each successful load; it overwrites whatever was typed in the name and phone
     * fields and replaces the stored info.
     */
    private void bindUnionInfo(BusUnionInfo unionInfo) {
        this.unionInfo = unionInfo;

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);

        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(unionInfo.getBusinessAllianceImg());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(ivAllianceSettingAllianceImg);

        tvAllianceSettingAllianceName.setText(unionInfo.getBusinessAllianceName());
        tvAllianceSettingAllianceMobile.setText(unionInfo.getHegemonyPhone());
        // Only the rule values "1" and "2" set the label; any other value leaves the previous text
        // in place.
        if ("1".equals(unionInfo.getBusinessAllianceVipRules())) {
            tvAllianceSettingCondition.setText("免费领取");
        } else if ("2".equals(unionInfo.getBusinessAllianceVipRules())) {
            tvAllianceSettingCondition.setText("添加盟主微信领取");
        }
    }

    private void showShortToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }
}
