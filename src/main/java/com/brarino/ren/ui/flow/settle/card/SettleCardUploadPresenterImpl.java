/*
 * Keeps the two chosen ID card image paths in LiveData, decides whether a tap on a slot opens the
 * picker or a preview, and copies the results from those screens back into the paths. loadCardInfo
 * seeds both paths and the text fields from the cached draft. submitCard checks that both images
 * are set, writes everything into the SettleDraft singleton, saves it and closes the view.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.ui.flow.settle.draft.SettleDraft;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Listens to user actions from the UI ({@link SettleCardUploadView}), retrieves the data and updates
 * the UI as required.
 */
public class SettleCardUploadPresenterImpl implements SettleCardUploadPresenter {

    private SettleCardUploadView view;
    private CompositeDisposable disposables;

    private MutableLiveData<String> portraitLiveData = new MutableLiveData<>();
    private MutableLiveData<String> emblemLiveData = new MutableLiveData<>();

    public SettleCardUploadPresenterImpl(SettleCardUploadView view) {
        this.view = view;

        view.onValue(this);
    }

    @Override
    public void observeEmblemImage(LifecycleOwner owner, Observer<String> observer) {
        emblemLiveData.observe(owner, observer);
    }

    @Override
    public void submitCard(String cardName, String cardNo, String cardExpire) {
        // The text fields arrive already non-empty from the fragment, so only the images are
        // checked here, each with its own toast.
        if (TextUtils.isEmpty(portraitLiveData.getValue())) {
            view.showToast("请选择身份证人像面图片");
            return;
        }
        if (TextUtils.isEmpty(emblemLiveData.getValue())) {
            view.showToast("请选择身份证国徽面图片");
            return;
        }
        // SettleDraft.INSTANCE is shared state, so these setters replace the ID card values of
        // whatever draft it holds before saveDraft runs.
        SettleDraft draft = SettleDraft.INSTANCE;
        draft.setIdCardCopyPath(portraitLiveData.getValue());
        draft.setIdCardNationalPath(emblemLiveData.getValue());
        draft.setIdCardName(cardName);
        draft.setIdCardNumber(cardNo);
        draft.setIdCardValidTime(cardExpire);
        // 保存缓存
        draft.saveDraft();
        view.close();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results: the first returned item is stored by request code, 16 for the portrait
        // and 32 for the emblem, as sent by the pick methods. Other codes and an empty result
        // change nothing.
        if (resultCode == 1004 && data != null) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            ImageItem image = ListUtils.getOrNull(images, 0);
            if (image != null) {
                switch (requestCode) {
                    case 16:
                        // postValue delivers later on the main thread, so getValue may still
                        // return the old path until then.
                        portraitLiveData.postValue(image.path);
                        break;
                    case 32:
                        emblemLiveData.postValue(image.path);
                        break;
                }
            }
        } else if (resultCode == 1005
                && data != null) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_image_items");
            ImageItem image = ListUtils.getOrNull(images, 0);
            if (image == null) {
                switch (requestCode) {
                    case 48:
                        portraitLiveData.setValue(null);
                        break;
                    case 64:
                        emblemLiveData.setValue(null);
                        break;
                }
            }
        }
    }

    @Override
    public void loadCardInfo(LifecycleOwner owner) {
        // A null history is skipped, leaving the fields and images as they are.
        SettleDraft.INSTANCE.observeDraft(owner, settleHistory -> {
            if (settleHistory != null) {
                portraitLiveData.postValue(settleHistory.getIdCardCopy());
                emblemLiveData.postValue(settleHistory.getIdCardNational());

                view.showCardInfo(settleHistory);
            }
        });
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void pickEmblemImage() {
        // An empty slot opens the picker with 32, while a filled one opens the preview with 64 on
        // the stored path.
        if (TextUtils.isEmpty(emblemLiveData.getValue())) {
            view.openImagePicker(32);
        } else {
            view.openImagePreview(emblemLiveData.getValue(), 64);
        }
    }

    @Override
    public void observePortraitImage(LifecycleOwner owner, Observer<String> observer) {
        portraitLiveData.observe(owner, observer);
    }

    @Override
    public void onResume2() {
        // Disposes the composite that onPause2 created, which must have run first.
        disposables.dispose();
    }

    @Override
    public void pickPortraitImage() {
        // Same rule as pickEmblemImage, using 16 for the picker and 48 for the preview.
        if (TextUtils.isEmpty(portraitLiveData.getValue())) {
            view.openImagePicker(16);
        } else {
            view.openImagePreview(portraitLiveData.getValue(), 48);
        }
    }
}
