/*
 * Screen for the business license part of the application: one license image plus legal person,
 * license name and license number. The fields start from the stored draft row through
 * SettleDraft.observeDraft. The chosen image path lives in licensePathLiveData, which drives the
 * image view, and picking or deleting an image goes through the image picker activities and comes
 * back in onActivityResult. The submit button copies the values into SettleDraft, saves the draft
 * and closes the host activity.
 */
package com.brarino.ren.ui.flow.settle.license;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.local.database.cache.SettleHistory;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.flow.settle.draft.SettleDraft;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import io.reactivex.disposables.CompositeDisposable;

public class SettleLicenseUploadFragment extends BaseFragment {

    /**
     * The two request codes only need to differ: 16 marks a fresh pick, 32 marks a preview of the
     * existing image.
     */
    private static final int INTENT_CODE_SELECT_PHOTO = 16;

    private static final int INTENT_CODE_SELECT_PHOTO_ITEMS = 32;

    @BindView(R.id.iv_settle_license_upload_license_pic)
    ImageView ivSettleLicenseUploadLicensePic;

    @BindView(R.id.et_settle_license_upload_license_name)
    EditText etSettleLicenseUploadLicenseName;

    @BindView(R.id.et_settle_license_upload_license_id)
    EditText etSettleLicenseUploadLicenseId;

    @BindView(R.id.et_settle_license_upload_legal_person)
    EditText etSettleLicenseUploadLegalPerson;

    private Unbinder unbinder;

    private CompositeDisposable disposables;

    /**
     * Path of the chosen license image; null or empty means none, which shows the placeholder and
     * makes a tap open the picker.
     */
    private MutableLiveData<String> licensePathLiveData;

    public static SettleLicenseUploadFragment newInstance() {

        return new SettleLicenseUploadFragment();
    }

    public SettleLicenseUploadFragment() {
        this.licensePathLiveData = new MutableLiveData<>();

        disposables = new CompositeDisposable();
    }

    @OnClick(R.id.iv_settle_license_upload_license_pic)
    public void licensePictureClicked() {
        // With no image a tap opens the picker grid; with one it opens the preview-with-delete
        // screen for that single path, starting at position 0.
        if (TextUtils.isEmpty(licensePathLiveData.getValue())) {
            startActivityForResult(new Intent(hostActivity, ImageGridActivity.class), INTENT_CODE_SELECT_PHOTO);
        } else {
            Intent intent = new Intent(hostActivity, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", ListUtils.asArrayList(ImageItem.fromPath(licensePathLiveData.getValue())));
            intent.putExtra("selected_image_position", 0);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, INTENT_CODE_SELECT_PHOTO_ITEMS);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The picker comes from getInstance, so the one-image limit is set again each time this
        // screen's activity is created.
        ImagePicker.getInstance().setSelectLimit(1);

        SettleDraft.INSTANCE.observeDraft(getViewLifecycleOwner(), new Observer<SettleHistory>() {
            @Override
            public void onChanged(SettleHistory settleHistory) {
                if (settleHistory != null) {
                    // Each stored row overwrites the path and the three fields, so edits typed
                    // before a later emission are replaced.
                    licensePathLiveData.setValue(settleHistory.getBusinessLicensePic());

                    etSettleLicenseUploadLegalPerson.setText(settleHistory.getLegalPerson());
                    // The license name field maps to merchantName in the draft.
                    etSettleLicenseUploadLicenseName.setText(settleHistory.getMerchantName());
                    etSettleLicenseUploadLicenseId.setText(settleHistory.getBusinessLicenseNumber());
                }
            }
        });

        licensePathLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if (TextUtils.isEmpty(path)) {
                    // An empty path shows the placeholder drawable, for example after the preview
                    // reports the image deleted.
                    ivSettleLicenseUploadLicensePic.setImageResource(R.drawable.ic_credit_auth_shop_license_background);
                } else {
                    ImageLoadUtils.loadWithPlaceholder(hostActivity, path, ivSettleLicenseUploadLicensePic);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In this branch only a fresh pick changes the path: the first returned item is taken and
        // any other request code is ignored.
        if (resultCode == 1004) {
            if (data != null) {
                ImageItem imageItem = ListUtils.getOrNull(data.getParcelableArrayListExtra("extra_result_items"), 0);
                if (imageItem != null) {
                    switch (requestCode) {
                        case INTENT_CODE_SELECT_PHOTO:
                            licensePathLiveData.setValue(imageItem.path);
                            break;
                        default:

                            break;
                    }
                }
            }
        } else if (resultCode == 1005) {
            if (data != null) {
                // 在预览图片界面进行了删除
                ImageItem item = ListUtils.getOrNull(data.getParcelableArrayListExtra("extra_image_items"), 0);
                switch (requestCode) {
                    case INTENT_CODE_SELECT_PHOTO_ITEMS:
                        // An empty returned list means the single image was removed; a non-empty
                        // one leaves the path as it was.
                        if (item == null) {
                            // 预览中的图片已被删除，清空已选择的营业执照图片
                            licensePathLiveData.postValue(null);
                        }
                        break;
                    default:


                        break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = inflater.inflate(R.layout.settle_license_upload_fragment, container, false);
        unbinder = ButterKnife.bind(this, fragmentLayout);
        return fragmentLayout;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Drops the view references bound in onCreateView; a second unbind would throw.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_settle_license_upload_submit)
    public void upploadSubmitClicked() {
        // Checks run in order and return on the first empty value without any message, leaving the
        // draft untouched.
        if (TextUtils.isEmpty(licensePathLiveData.getValue())) {
            return;
        }

        String legalPerson = etSettleLicenseUploadLegalPerson.getText().toString();
        if (legalPerson.isEmpty()) {
            return;
        }

        String licenseName = etSettleLicenseUploadLicenseName.getText().toString();
        if (licenseName.isEmpty()) {
            return;
        }

        String licenseId = etSettleLicenseUploadLicenseId.getText().toString();
        if (licenseId.isEmpty()) {
            return;
        }

        SettleDraft draft = SettleDraft.INSTANCE;
        draft.setLegalPerson(legalPerson);
        draft.setMerchantName(licenseName);
        draft.setBusinessLicensePicPath(licensePathLiveData.getValue());
        draft.setBusinessLicenseNumber(licenseId);
        // The setters only change the in-memory draft; this call writes them to the database
        // before the screen closes.
        draft.saveDraft();

        hostActivity.finish();
    }
}
