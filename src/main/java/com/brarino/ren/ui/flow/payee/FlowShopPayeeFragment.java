/*
 * Shows the shop's payment QR code with the shop name and avatar, opens the code in an image
 * preview on tap, and saves a capture of the card on request. loadPayCode fetches the code. If the
 * server reports an uploaded image, the code is a URL and is loaded directly. Otherwise it is
 * base64 PNG data, which decodeAndUploadQrCode decodes, shows, writes to a file and uploads, and
 * the resulting URL is then sent back in fetchPayOrderDetail. qrCodeImageUrl links the loaders to
 * the preview tap. Every chain is bound to the fragment lifecycle through createLifecycleProvider.
 */
package com.brarino.ren.ui.flow.payee;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.ImageUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.rx.mapper.ImageFileMapper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FlowShopPayeeFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    @BindView(R.id.iv_flow_shop_payee_shop_avatar)
    CircleImageView ivFlowShopPayeeShopAvatar;

    @BindView(R.id.tv_flow_shop_payee_shop_name)
    TextView tvFlowShopPayeeShopName;

    @BindView(R.id.iv_shop_payee_qr_qr_img)
    ImageView ivShopPayeeQrQrImg;

    @BindView(R.id.card_flow_shop_payee_qr_content_layout)
    CardView cardFlowShopPayeeQrContentLayout;

    /**
     * Null until a URL is known, either from the server or from the upload; codeImageClicked
     * ignores taps until then.
     */
    private String qrCodeImageUrl;

    private void loadPayCode() {
        // Sends a fixed page path together with the shop id.
        ApiRepository.INSTANCE.fetchPayCode("pages/pay/index", ShopSession.INSTANCE.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(createLifecycleProvider())
                .subscribe(storeGetPayCode -> {
                    // This flag decides whether getAppletCode holds an image URL or base64 image
                    // data.
                    if (storeGetPayCode.isUploadPayeeQRImage()) {
                        qrCodeImageUrl = storeGetPayCode.getAppletCode();
                        ImageLoadUtils.loadWithPlaceholder(hostActivity, qrCodeImageUrl, ivShopPayeeQrQrImg);
                    } else {
                        decodeAndUploadQrCode(storeGetPayCode.getAppletCode());
                    }
                }, Logger::error);
    }

    public static FlowShopPayeeFragment newInstance() {
        return new FlowShopPayeeFragment();
    }

    private void decodeAndUploadQrCode(String base64Code) {
        // The timestamp gives each call its own file, for example flow_cache_ followed by the
        // current milliseconds and .png.
        final String fileName = String.format("flow_cache_%s.png", System.currentTimeMillis());
        File cacheDir = hostActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Observable.just(base64Code)
                .observeOn(Schedulers.io())
                .map(base64Data -> base64Data.replace("data:image/png;base64,", ""))
                .map(new Base64BitmapMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bitmap -> ivShopPayeeQrQrImg.setImageBitmap(bitmap))
                .observeOn(Schedulers.io())
                .map(new ImageFileMapper(cacheDir, fileName))
                .flatMap(ApiRepository.INSTANCE::uploadImageFile)
                .flatMap(new HttpResponseDataMapper<>())
                .flatMap(uploadedImage -> {
                    // Storing the uploaded URL lets later taps preview the uploaded image.
                    qrCodeImageUrl = uploadedImage.imageUrl;
                    return ApiRepository.INSTANCE.fetchPayOrderDetail(ShopSession.INSTANCE.getShopId(), qrCodeImageUrl);
                })
                .as(createLifecycleProvider())
                .subscribe(storeGetPayOrderCode -> {
                    // The result is only logged.
                    Logger.error(storeGetPayOrderCode);
                }, Logger::error);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        loadPayCode();
    }

    @OnClick
    public void codeImageClicked() {
        if (TextUtils.isEmpty(qrCodeImageUrl)) {
            return;
        }
        ARouter.getInstance().build("/app/image/preview").withString("extra_image_path",
                qrCodeImageUrl)
                .navigation();
    }

    @OnClick
    public void codeImageSaveClicked() {
        Observable.<Bitmap>create(emitter -> {
            // Captures the whole card, so the saved image includes the shop name and avatar along
            // with the code.
            Bitmap cachedBitmap = ImageUtils.captureView(cardFlowShopPayeeQrContentLayout);
            emitter.onNext(cachedBitmap);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .map(bitmap -> ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .as(createLifecycleProvider())
                .subscribe(file -> {
                    hideLoading();
                    showToast("保存成功");
                }, e -> {
                    hideLoading();
                    // On failure, the exception's message is the toast text.
                    showToast(e.getMessage());
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Name and avatar come from stored session and user data, not from the pay-code request.
        tvFlowShopPayeeShopName.setText(ShopSession.INSTANCE.getShopName());
        ImageLoadUtils.loadWithPlaceholder(hostActivity,
                UserConfig.INSTANCE.getImg(),
                ivFlowShopPayeeShopAvatar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_shop_payee_qr_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Bindings are released with the view, so the view fields are null afterwards.
        unbinder.unbind();
        super.onDestroyView();
    }
}
