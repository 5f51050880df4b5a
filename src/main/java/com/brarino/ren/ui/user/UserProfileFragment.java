/*
 * Shows the user's profile and turns taps into presenter calls. The presenter is injected through
 * setPresenter, gets subscribe in onStart and unsubscribe in onDestroyView, and loads the profile
 * in initData. It then drives this view through the UserProfileView methods to fill rows, show
 * toasts and a loading dialog, or open other screens. Edit and image-picker screens are started on
 * the host activity, so their results reach the activity, which forwards them to the presenter,
 * which in turn calls the setters here.
 */
package com.brarino.ren.ui.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

public class UserProfileFragment extends BaseFragment implements UserProfileView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls
     * every bound view field below.
     */
    private Unbinder unbinder;

    @BindView(R.id.iv_user_profile_avatar)
    RadiusImageView ivUserProfileAvatar;
    @BindView(R.id.et_user_profile_account)
    TextView etUserProfileAccount;
    @BindView(R.id.et_user_profile_nickname)
    TextView etUserProfileNickname;
    @BindView(R.id.et_user_profile_sex)
    TextView etUserProfileSex;
    @BindView(R.id.et_user_profile_shop_name)
    TextView etUserProfileShopName;
    @BindView(R.id.rl_user_profile_shop_name)
    RelativeLayout rlUserProfileShopName;
    @BindView(R.id.et_user_profile_shop_classify)
    TextView etUserProfileShopClassify;
    @BindView(R.id.rl_user_profile_shop_classify)
    RelativeLayout rlUserProfileShopClassify;
    @BindView(R.id.et_user_profile_telephone)
    TextView etUserProfileTelephone;
    @BindView(R.id.rl_user_profile_telephone)
    RelativeLayout rlUserProfileTelephone;
    @BindView(R.id.et_user_profile_shop_address)
    TextView etUserProfileShopAddress;
    @BindView(R.id.rl_user_profile_shop_address)
    RelativeLayout rlUserProfileShopAddress;
    @BindView(R.id.et_user_profile_we_chat_id)
    TextView etUserProfileWeChatId;
    @BindView(R.id.rl_user_profile_we_chat_layout)
    RelativeLayout rlUserProfileWeChatLayout;

    private UserProfilePresenter presenter;

    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public void setTelephone(String telephone) {
        etUserProfileTelephone.setText(telephone);
    }

    @Override
    public void setShopAddress(String address) {
        etUserProfileShopAddress.setText(address);
    }

    @Override
    public void navigateToModify(int type, int requestCode, String modifyInfo) {
        ARouter.getInstance().build("/user/modify")
                .withInt("extra_modify_type", type)
                .withString("extra_modify_info", modifyInfo)
                .navigation(hostActivity, requestCode);
    }

    @Override
    public void previewImage(String path) {
        // Opens the preview without a request code, so nothing comes back to onActivityResult.
        ARouter.getInstance()
                .build("/app/image/preview")
                .withString("extra_image_path", path)
                .navigation();
    }

    @Override
    public void showUserInfo(UserSelfInfo userSelfInfo, UserConfig mUserRepository) {
        // The default avatar drawable is shown until the avatar loads, and also when loading
        // fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(userSelfInfo.getAvatar());
        requestBuilder.apply(options);
        requestBuilder.into(ivUserProfileAvatar);
        etUserProfileAccount.setText(mUserRepository.getPhone());
        // The nickname text view's visibility depends on the nickname stored in the user config,
        // while its text comes from the fetched info; an empty config nickname hides it even when
        // the fetched one is set.
        if (TextUtils.isEmpty(mUserRepository.getNickname())) {
            etUserProfileNickname.setVisibility(View.GONE);
        } else {
            etUserProfileNickname.setVisibility(View.VISIBLE);
            etUserProfileNickname.setText(userSelfInfo.getNickname());
        }

        etUserProfileSex.setText(userSelfInfo.getSexMsg());
        // Each shop row below follows one rule: an empty value hides the whole row, otherwise the
        // row is shown and filled.
        if (TextUtils.isEmpty(userSelfInfo.getShopName())) {
            rlUserProfileShopName.setVisibility(View.GONE);
        } else {
            rlUserProfileShopName.setVisibility(View.VISIBLE);
            etUserProfileShopName.setText(userSelfInfo.getShopName());
        }

        if (TextUtils.isEmpty(userSelfInfo.getCategoryName())) {
            rlUserProfileShopClassify.setVisibility(View.GONE);
        } else {
            rlUserProfileShopClassify.setVisibility(View.VISIBLE);
            etUserProfileShopClassify.setText(userSelfInfo.getCategoryName());
        }

        if (TextUtils.isEmpty(userSelfInfo.getShopTelephone())) {
            rlUserProfileTelephone.setVisibility(View.GONE);
        } else {
            rlUserProfileTelephone.setVisibility(View.VISIBLE);
            etUserProfileTelephone.setText(userSelfInfo.getShopTelephone());
        }

        // The WeChat row is likewise shown or hidden by the stored nickname, not by the WeChat id
        // itself.
        if (TextUtils.isEmpty(mUserRepository.getNickname())) {
            rlUserProfileWeChatLayout.setVisibility(View.GONE);
        } else {
            rlUserProfileWeChatLayout.setVisibility(View.VISIBLE);
            etUserProfileWeChatId.setText(userSelfInfo.getWeChatId());
        }

        if (TextUtils.isEmpty(userSelfInfo.getLocation())) {
            rlUserProfileShopAddress.setVisibility(View.GONE);
        } else {
            rlUserProfileShopAddress.setVisibility(View.VISIBLE);
            etUserProfileShopAddress.setText(userSelfInfo.getLocation());
        }
    }

    @Override
    public void setSex(String sex) {
        etUserProfileSex.setText(sex);
    }

    @Override
    public void setPresenter(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * loadUserInfo adds its subscription to the presenter's disposable container, which the
     * presenter creates in subscribe, called from onStart.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadUserInfo();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        // The isShowing checks here and in hideLoading make repeated show or hide calls harmless.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void navigateToImagePicker(int requestCode) {
        // Started from hostActivity so the picker's result, under the presenter's request code 17,
        // lands in the activity's onActivityResult.
        Intent intent = new Intent(hostActivity, ImageGridActivity.class);
        hostActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showAvatar(String uri) {
        // Shows the newly picked local file right away, with no placeholder.
        RequestOptions options = new RequestOptions().dontAnimate();
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(uri);
        requestBuilder.apply(options);
        requestBuilder.into(ivUserProfileAvatar);
    }

    @OnClick
    void clickSexChoose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setItems(R.array.sex_array, (dialog, which) -> {
            // which is the tapped position in the same sex_array resource, so the chosen label
            // goes to the presenter, which maps it to a code before submitting.
            String[] sexArr = getResources().getStringArray(R.array.sex_array);
            presenter.modifySex(sexArr[which]);
        });
        builder.create().show();
    }

    @OnClick
    void clickNicknameModify() {
        // Each edit click passes the row's current text, which the presenter forwards as the
        // initial extra_modify_info.
        presenter.modifyNickname(etUserProfileNickname.getText().toString());
    }

    @OnClick
    void clickAddressModify() {
        presenter.modifyAddress(etUserProfileShopAddress.getText().toString());
    }

    @OnClick
    void clickAvatarModify() {
        presenter.pickAvatar();
    }

    @OnClick
    void clickTelephoneModify() {
        presenter.modifyTelephone(etUserProfileTelephone.getText().toString());
    }

    @OnClick
    void clickWeChatModify() {
        presenter.modifyWeChatId(etUserProfileWeChatId.getText().toString());
    }

    @OnClick
    void clickAvatar() {
        presenter.viewAvatar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Configures the shared ImagePicker singleton before any pick: cropping off, camera entry
        // shown, and a 1000 by 1000 rectangular focus and output size.
        ImagePicker imgPickerHelper = ImagePicker.getInstance();
        imgPickerHelper.setCrop(false);
        imgPickerHelper.setShowCamera(true);
        imgPickerHelper.setSaveRectangle(true);
        imgPickerHelper.setStyle(CropImageView.Style.RECTANGLE);
        imgPickerHelper.setFocusWidth(1000);
        imgPickerHelper.setFocusHeight(1000);
        imgPickerHelper.setOutPutX(1000);
        imgPickerHelper.setOutPutY(1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.user_profile_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first cancels pending requests before unbind nulls the views their
        // callbacks would touch.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe creates the presenter's disposable container and user config on first start;
        // modify and upload calls depend on both.
        presenter.subscribe();
    }

    @Override
    public void setNickname(String nickname) {
        etUserProfileNickname.setText(nickname);
    }

    @Override
    public void setWeChatId(String wechat) {
        etUserProfileWeChatId.setText(wechat);
    }
}
