/*
 * Renders the invite screen: invitation code, referral count, commission figures, and a two-page
 * pager of invitee records and commission bills. Taps go to the presenter, which answers through
 * the InviteView methods here. These show the invite, a QR popup, inviter pages, a share intent,
 * loading and toasts. The presenter must be attached before the lifecycle runs, because onStart,
 * initData and onDestroyView all call it. onStart calls its onPause2 hook, and onDestroyView calls
 * onResume2 before the views are unbound.
 */
package com.brarino.ren.ui.invite;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.Invite;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.invite.code.InvitationCodePopup;
import com.brarino.ren.ui.invite.commission.InviteeCommissionFragment;
import com.brarino.ren.ui.invite.invitee.InviteeRecordFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.LimitedViewPager;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendFragment extends BaseFragment implements
        InviteView {

    @BindView(R.id.iv_invite_friend_background)
    ImageView ivInviteFriendBackground;

    @BindView(R.id.btn_invite_friend_share)
    Button btnInviteFriendShare;

    @BindView(R.id.btn_invite_friend_qr_code)
    Button btnInviteFriendQrCode;

    @BindView(R.id.tv_invite_friend_commission_total_withdrawal)
    TextView tvInviteFriendCommissionTotalWithdrawal;

    @BindView(R.id.tv_invite_friend_commission_available_withdrawal)
    TextView tvInviteFriendCommissionAvailableWithdrawal;

    @BindView(R.id.cl_invite_friend_commission_layout)
    ConstraintLayout clInviteFriendCommissionLayout;

    @BindView(R.id.tv_invite_friend_invitation_code)
    TextView tvInviteFriendInvitationCode;

    @BindView(R.id.tv_invite_friend_invitation_code_clip)
    TextView tvInviteFriendInvitationCodeClip;

    @BindView(R.id.ll_invite_friend_commission_invitation_layout)
    LinearLayout llInviteFriendCommissionInvitationLayout;

    @BindView(R.id.tv_invite_friend_register_record)
    TextView tvInviteFriendRegisterRecord;

    @BindView(R.id.v_invite_friend_register_record_indicate)
    View vInviteFriendRegisterRecordIndicate;

    @BindView(R.id.tv_invite_friend_commission_bill)
    TextView tvInviteFriendCommissionBill;

    @BindView(R.id.v_invite_friend_commission_bill_indicate)
    View vInviteFriendCommissionBillIndicate;

    @BindView(R.id.cl_invite_friend_invitation_record_layout)
    ConstraintLayout clInviteFriendInvitationRecordLayout;

    @BindView(R.id.vp_invite_invitation_record_container)
    LimitedViewPager vpInviteInvitationRecordContainer;

    /**
     * Set only through attachPresenter; every click handler and lifecycle hook here dereferences
     * it.
     */
    private InviteFriendPresenter presenter;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    public static InviteFriendFragment newInstance() {
        return new InviteFriendFragment();
    }

    @Override
    public void attachPresenter(InviteFriendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showInvite(Invite invite) {
        tvInviteFriendInvitationCode.setText(invite.getInvite());
        // The referral count is appended in parentheses; for example, a count of 3 shows the label
        // followed by (3).
        tvInviteFriendRegisterRecord.setText("推荐记录(" + invite.getNum() + ")");
        bindCommission(invite);
    }

    @SuppressLint("SetTextI18n")
    private void bindCommission(Invite invite) {
        // Amounts arrive as strings in hundredths and are divided by 100. Commission "12345" and
        // wedmoney "2345" give 123.45 earned and 123.45 − 23.45 = 100.00 available before
        // formatting; an empty wedmoney counts as 0. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(invite.getCommission())) {
            double commission = Double.parseDouble(invite.getCommission()) / 100;
            tvInviteFriendCommissionBill.setText("收益记录(" + "￥" + DateUtils.formatMoney(commission) + ")");
            double availableCommission = DecimalMath.subtract2(commission,
                    Double.parseDouble(TextUtils.isEmpty(invite.getWedmoney()) ? "0" : invite.getWedmoney()) / 100);
            tvInviteFriendCommissionAvailableWithdrawal.setText("可提现" + "\n" + DateUtils.formatMoney(availableCommission));
        }
        // The total withdrawn is set separately and only when wedmoney is non-empty; otherwise
        // that text keeps whatever it held.
        if (!TextUtils.isEmpty(invite.getWedmoney())) {
            double totalCommission = Double.parseDouble(invite.getWedmoney()) / 100;
            tvInviteFriendCommissionTotalWithdrawal.setText("累计提现" + "\n" + DateUtils.formatMoney(totalCommission));
        }
    }

    @OnClick
    void clickInviteShare() {
        presenter.shareInvite();
    }

    @OnClick
    void clickInviteCode() {
        presenter.requestInviteCode();
    }

    @OnClick
    void clickInvitationCodeClip() {
        // Copies whatever the code view currently shows, with an empty clip label.
        ClipData clipData = ClipData.newPlainText("", tvInviteFriendInvitationCode.getText());
        ClipboardManager systemService = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears;
        // showError doubles as the success toast.
        if (systemService != null) {
            systemService.setPrimaryClip(clipData);
            showError("复制成功");
        }
    }

    @OnClick
    void clickInvitationRecord() {
        // Page 0 is the invitee record page because of the order in which pages are added in
        // onActivityCreated. false switches without a scroll animation, and the other indicator
        // goes INVISIBLE so the tab row keeps its size.
        vpInviteInvitationRecordContainer.setCurrentItem(0, false);
        vInviteFriendRegisterRecordIndicate.setVisibility(View.VISIBLE);
        vInviteFriendCommissionBillIndicate.setVisibility(View.INVISIBLE);
    }

    @OnClick
    void clickInvitationBill() {
        // Page 1 is the commission page; the indicators swap the other way.
        vpInviteInvitationRecordContainer.setCurrentItem(1, false);
        vInviteFriendCommissionBillIndicate.setVisibility(View.VISIBLE);
        vInviteFriendRegisterRecordIndicate.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showQrCode(String inviterName, Bitmap qrCode) {
        // A new popup is built on every call, showing the given name and QR bitmap centered over a
        // blurred background.
        InvitationCodePopup invitationCodePopup = new InvitationCodePopup(hostActivity);
        invitationCodePopup.setInviterName(inviterName);
        invitationCodePopup.setQrCode(qrCode);
        invitationCodePopup.setPopupGravity(Gravity.CENTER);
        invitationCodePopup.setBlurBackgroundEnable(true);
        invitationCodePopup.showPopupWindow();
    }

    @Override
    public void showInviter(String inviterAvatar, String inviterName) {
        ARouter.getInstance().build("/inviter/browser")
                .withString("extra_inviter_avatar", inviterAvatar)
                .withString("extra_inviter_name", inviterName)
                .navigation();
    }

    @Override
    public void showNoInviter(int requestCode) {
        // Starts the route for a result through the host activity, so the result returns to that
        // activity, which forwards it to the presenter.
        ARouter.getInstance().build("/inviter/add").navigation(hostActivity, requestCode);
    }

    @Override
    public void shareLink(String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Restricting the intent to one package lets queryIntentActivities report whether that app
        // can take it. With no match a toast is shown instead, since startActivity would throw
        // ActivityNotFoundException.
        shareIntent.setPackage("com.tencent.mm");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        int size = hostActivity.getPackageManager().queryIntentActivities(shareIntent, 0).size();
        if (size > 0) {
            startActivity(shareIntent);
        } else {
            showError("您尚未安装微信");
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        // Checking isShowing keeps repeated calls from showing the dialog twice.
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.invite_friend_fragment, container, false);
        // The unbinder is kept so onDestroyView can release these views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Glide.with(this) ties the background load to this fragment's lifecycle.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(R.drawable.ic_invitation_friend_bg);
        requestBuilder.into(ivInviteFriendBackground);
        // List order fixes the page indices: 0 is invitee records and 1 is commission bills,
        // matching the two tab click handlers. The pages are children of this fragment's own
        // fragment manager.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InviteeRecordFragment.newInstance());
        fragments.add(InviteeCommissionFragment.newInstance());
        InviteFriendPagerAdapter pagerAdapter = new InviteFriendPagerAdapter(getChildFragmentManager(), fragments);
        vpInviteInvitationRecordContainer.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroyView() {
        // The presenter hook runs while the views are still bound; after unbind every bound field
        // is null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls the presenter's onPause2 hook on every start.
        presenter.onPause2();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Asks the presenter to load the invite; the presenter must already be attached.
        presenter.loadInvite();
    }
}
