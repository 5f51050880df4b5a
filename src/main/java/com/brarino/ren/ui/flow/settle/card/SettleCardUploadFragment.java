/*
 * Form for an ID card with two image slots (portrait and emblem sides) plus name, number and
 * expiry fields. It relays taps and activity results to the presenter, shows the image paths the
 * presenter publishes through LiveData, and fills the fields from a cached history. Empty text is
 * caught here, while the image checks and saving happen in the presenter, which then calls close
 * to finish the host activity. onStart and onDestroyView drive the presenter's disposable set.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.local.database.cache.SettleHistory;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

/**
 * 结算身份证上传页面
 */
public class SettleCardUploadFragment extends BaseLoadingFragment implements SettleCardUploadView {

    @BindView(R.id.iv_settle_card_upload_portrait_pic)
    ImageView ivSettleCardUploadPortraitPic;
    @BindView(R.id.iv_settle_card_upload_emblem_pic)
    ImageView ivSettleCardUploadEmblemPic;
    @BindView(R.id.et_settle_card_upload_card_name)
    EditText etSettleCardUploadCardName;
    @BindView(R.id.et_settle_card_upload_card_no)
    EditText etSettleCardUploadCardNo;
    @BindView(R.id.et_settle_card_upload_card_expire)
    TextView etSettleCardUploadCardExpire;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Assigned by the presenter's constructor through onValue; the lifecycle and click handlers
     * below assume it is set.
     */
    private SettleCardUploadPresenter presenter;

    public static SettleCardUploadFragment newInstance() {
        return new SettleCardUploadFragment();
    }

    @Override
    public void openImagePreview(String path, int requestCode) {
        // Sends the single image as a one-item list, opened at position 0. The result returns
        // through onActivityResult with the given request code, and the presenter may then clear
        // that slot.
        Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
        intent.putExtra("extra_image_items", ListUtils.toList(ImageItem.fromPath(path)));
        intent.putExtra("selected_image_position", 0);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showCardInfo(SettleHistory history) {
        // Fills only the text fields; the presenter pushes the image paths separately.
        etSettleCardUploadCardName.setText(history.getIdCardName());
        etSettleCardUploadCardNo.setText(history.getIdCardNumber());
        etSettleCardUploadCardExpire.setText(history.getIdCardValidTime());
    }

    @Override
    public void openImagePicker(int requestCode) {
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onValue(SettleCardUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        showToast10(message);
    }

    @Override
    public void onCreate20(Bundle savedInstanceState) {
        super.onCreate20(savedInstanceState);
        // 读取缓存显示
        presenter.loadCardInfo(getViewLifecycleOwner());
    }

    @OnClick
    public void cardEmblemClicked() {
        presenter.pickEmblemImage();
    }

    @OnClick
    public void cardExpireClicked() {
        // Presets the picker from the current expiry text. A chosen date or 长期 replaces that text
        // after dismiss() is called on the popup.
        SettleCardDatePickerWindow window = new SettleCardDatePickerWindow(hostActivity);
        window.setDate(etSettleCardUploadCardExpire.getText().toString());
        window.setListener((popup, date) -> {
            popup.dismiss();
            etSettleCardUploadCardExpire.setText(date);
        });

        // Outside taps do not close the popup while the back key does, and the popup is anchored
        // to the bottom.
        window.setOutSideTouchable(false);
        window.setPopupFadeEnable(true);
        window.setBackPressEnable(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow();
    }

    @OnClick
    public void cardPortraitClicked() {
        presenter.pickPortraitImage();
    }

    @OnClick
    public void cardUploadSubmitClicked() {
        // Any empty field ends the submit silently with no message; the image checks and their
        // toasts come afterwards in submitCard.
        String cardName = etSettleCardUploadCardName.getText().toString();
        if (cardName.isEmpty()) {
            return;
        }
        String cardNo = etSettleCardUploadCardNo.getText().toString();
        if (cardNo.isEmpty()) {
            return;
        }
        String cardExpire = etSettleCardUploadCardExpire.getText().toString();
        if (cardExpire.isEmpty()) {
            return;
        }

        presenter.submitCard(cardName, cardNo, cardExpire);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int width = DisplayUtils.getScreenWidth(hostActivity);
        // The crop frame and output follow the screen width at a 1.57 ratio. For example, a 1080
        // pixel width gives a height of 687, since the int cast drops the fraction.
        int height = (int) (width / 1.57);

        // Setup the image picker and load bitmap into view.
        ImagePicker provider = ImagePicker.getInstance();
        // ImagePicker is a shared singleton, so these settings stay in force for later picks until
        // changed: one image, camera allowed, no crop.
        provider.setSelectLimit(1);
        provider.setShowCamera(true);
        provider.setCrop(false);
        provider.setFocusWidth(width);
        provider.setFocusHeight(height);
        provider.setOutPutX(width);
        provider.setOutPutY(height);

        // 观察图片变化
        presenter.observePortraitImage(getViewLifecycleOwner(), path -> {
            // An empty or null path restores the placeholder background for that side, so a
            // cleared slot shows its default again.
            if (TextUtils.isEmpty(path)) {
                ivSettleCardUploadPortraitPic
                        .setImageResource(R.drawable.ic_credit_auth_person_cert_front_background);
            } else {
                ImageLoadUtils
                        .loadWithPlaceholder(hostActivity, path, ivSettleCardUploadPortraitPic);
            }
        });
        presenter.observeEmblemImage(getViewLifecycleOwner(), path -> {
            if (TextUtils.isEmpty(path)) {
                ivSettleCardUploadEmblemPic
                        .setImageResource(R.drawable.ic_credit_auth_person_cert_back_background);
            } else {
                ImageLoadUtils
                        .loadWithPlaceholder(hostActivity, path, ivSettleCardUploadEmblemPic);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, cancelled ones included, goes to the presenter, which filters on the
        // result and request codes.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settle_card_upload_fragment, container, false);

        // Views must be bound here, before onActivityCreated registers observers that write into
        // them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter's composite before the views are unbound.
        presenter.onResume2();

        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Creates the presenter's composite on the first start; later starts keep the same one.
        presenter.onPause2();
    }

    @Override
    public void close() {
        // Ends the host activity, which removes this fragment with it.
        hostActivity.finish();
    }
}
