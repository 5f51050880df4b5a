/*
 * Shows the generated QR code and lets the user save or copy it. The presenter, built in the
 * activity's onCreate, registers itself through onValue. onActivityReady asks it for the code, and
 * it comes back through showQrCode, which stores the URL and sets the bitmap. Save and copy both
 * do nothing until that URL is set. Save work runs off the main thread and is tracked in
 * disposables, which onDestroy clears along with the presenter's own subscriptions.
 */
package com.brarino.ren.ui.flow.settle.code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.DeviceUtils;
import com.aldetor.common.util.ImageUtils;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 二维码页面
 */
public class SettleSignCodeFragment extends BaseLoadingFragment implements SettleSignCodeView {

    @BindView(R.id.iv_settle_sign_code_img)
    RadiusImageView ivSettleSignCodeImg;

    private Unbinder unbinder;
    private SettleSignCodePresenter presenter;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until showQrCode runs; save and copy use it as their ready flag.
     */
    private String qrCodeUrl;

    public static SettleSignCodeFragment newInstance() {
        return new SettleSignCodeFragment();
    }

    @Override
    public void onValue(SettleSignCodePresenter value) {
        presenter = value;
    }

    @Override
    public void showQrCode(String qrCodeUrl, Bitmap bitmap) {
        this.qrCodeUrl = qrCodeUrl;
        ivSettleSignCodeImg.setImageBitmap(bitmap);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        super.onActivityReady(savedInstanceState);

        // Relies on presenter already being set through onValue; the activity builds the presenter
        // right after adding this fragment.
        presenter.generateQrCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settle_sign_code_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        unbinder.unbind();
        disposables.clear();
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @OnClick
    public void signCodeSaveClicked() {
        if (StringUtils.isNotEmpty(qrCodeUrl)) {
            // Captures what the image view currently shows on an io thread and writes it as a
            // JPEG, showing a loading indicator while the chain runs. Both outcomes hide the
            // indicator again, and an error's message is shown as a toast.
            Disposable disposable = Observable.<Bitmap>create(e -> {
                Bitmap bitmap = ImageUtils.captureView(ivSettleSignCodeImg);
                e.onNext(bitmap);
                e.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .map(bitmap -> ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(upstream -> showLoading())
                    .subscribe(file -> {
                        hideLoading();
                        showToast("保存成功");
                    }, throwable -> {
                        hideLoading();
                        showToast(throwable.getMessage());
                    });
            disposables.add(disposable);
        }
    }

    @OnClick
    public void signUrlCopyClicked() {
        if (StringUtils.isNotEmpty(qrCodeUrl)) {
            showToast("已复制");
            // Copies the URL text, not the image; the toast is shown before the copy call.
            DeviceUtils.copyToClipboard(activity, qrCodeUrl);
        }
    }
}
