/*
 * Detail screen for one sub-account: it shows avatar, nickname, phone and limit, and passes taps
 * on bill, add-limit and stop to the presenter. Stopping asks for the payment password; on success
 * it posts a REMOVE event on the EventBus and finishes the host. It registers on the bus in
 * onActivityCreated and unregisters in onDestroyView. ADD events that arrive in between go to the
 * presenter, so the shown limit updates.
 */
package com.brarino.ren.ui.limit.sub.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubAccountDetailFragment extends BaseFragment implements SubAccountDetailView{

    private SubAccountDetailPresenter presenter;
    private LoadingDialog loadingDialog;

    public static SubAccountDetailFragment newInstance(){
        return new SubAccountDetailFragment();
    }

    @Override
    public void showAccountDetail(SubAccountItem item){
        // Runs on the first load and again after each matching ADD event, so it overwrites all
        // four views every time.
        tvSubAccountDetailName.setText(item.getNickname());
        tvSubAccountDetailPhone.setText(item.getPhone());
        tvSubAccountDetailLimit.setText(item.getMoney());
        ImageLoadUtils.loadAvatar(hostActivity,item.getAvatar(),ivSubAccountDetailAvatar);
    }

    @Override
    public void onValue(SubAccountDetailPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * mid is the account uid the presenter passes in; the bill page reads it as extra_user_id.
     */
    @Override public void navigateToBill(String mid){
        ARouter.getInstance()
            .build("/sub/account/bill")
            .withString("extra_user_id",mid)
            .navigation();
    }

    @Override public void showToast(String msg) {
        Toast.makeText(hostActivity,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * presenter is set when the activity builds it, so it must exist by now or this call throws a
     * NullPointerException.
     */
    @Override public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadAccountDetail();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Built on first use and reused; the isShowing checks keep repeated calls from stacking
        // dialogs or dismissing one that is already gone.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_account_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @BindView(R.id.iv_sub_account_detail_avatar)
    RadiusImageView ivSubAccountDetailAvatar;
    @BindView(R.id.tv_sub_account_detail_name)
    TextView tvSubAccountDetailName;
    @BindView(R.id.tv_sub_account_detail_phone)
    TextView tvSubAccountDetailPhone;
    @BindView(R.id.tv_sub_account_detail_limit)
    TextView tvSubAccountDetailLimit;

    @OnClick
    public void clicSubAccountBill(){
        presenter.onBillClick();
    }

    @OnClick
    public void clicSubAccountLimitAdd(){
        presenter.onAddLimitClick();
    }

    /**
     * 跳转到添加页面
     */
    @Override
    public void navigateToAddAccount(SubAccountItem item){
        // Add-limit taps end here, using the same add route and PERSON_BEAN key as the search
        // screen but carrying this account.
        ARouter.getInstance().build("/sub/account/add")
            .withParcelable("PERSON_BEAN",item)
            .navigation();
    }

    @Override
    public void onAccountStopped(String uid) {
        // The REMOVE event carries the uid so other bus subscribers can drop that account;
        // onSubAccountEvent below ignores REMOVE.
        SubAccountEvent event = new SubAccountEvent.Builder()
            .setType(SubAccountEvent.REMOVE)
            .setUid(uid)
            .build();
        EventBus.getDefault().post(event);
        hostActivity.finish();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so events arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @OnClick
    public void onClickStop(){
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
        builder.setTitle("停用BOSS卖子账号");
        builder.setSubTitle("输入支付密码");
        builder.setCancelable(false);
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password").navigation();
        });
        // The dialog closes before the request starts, and the password is sent on as plain text;
        // the presenter hashes it.
        builder.setPasswordListener((sequence, dialog) -> {
            dialog.dismiss();
            presenter.stopAccount(sequence.toString());
        });
        builder.create().show();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching the presenter during teardown; pending
        // requests are then cleared, and views are unbound last.
        EventBus.getDefault().unregister(this);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubAccountEvent(SubAccountEvent event){
        // Only ADD events are handled; REMOVE, which this screen posts itself, is ignored.
        if(event.getType() == SubAccountEvent.ADD){
            presenter.onAccountEvent(event);
        }
    }
}
