/*
 * Shows the merchant alliance page as the view half of a presenter pair. The presenter pushes the
 * open state, the introduction list and the fee into it, and submit clicks are passed back to the
 * presenter. Views are bound in onCreateView and released in onDestroyView, the list adapter is
 * attached in onActivityCreated, and subscribe runs on every onStart. Both outcomes leave the page
 * by navigating elsewhere and finishing the host activity.
 */
package com.brarino.ren.ui.member.alliance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.upgrade.member.adapter.MemberIntroduceAdapter;
import com.gardevex.uilib.dialog.NoticeDialog;

import java.util.List;

public class MemberAllianceFragment extends BaseFragment implements MemberAllianceView {

    @BindView(R.id.rv_member_alliance_introduce_list)
    RecyclerView rvMemberAllianceIntroduceList;
    @BindView(R.id.tv_member_alliance_member_price)
    TextView tvMemberAllianceMemberPrice;
    @BindView(R.id.cl_member_alliance_member_layout)
    ConstraintLayout clMemberAllianceMemberLayout;
    @BindView(R.id.btn_member_alliance_submit)
    Button btnMemberAllianceSubmit;

    private Unbinder unbinder;
    private MemberIntroduceAdapter introduceAdapter;
    private MemberAlliancePresenter presenter;

    public static MemberAllianceFragment newInstance() {
        return new MemberAllianceFragment();
    }

    /**
     * Fee request failures arrive here as the throwable's message and are shown in a cancelable
     * notice dialog titled 商家联盟.
     */
    @Override
    public void showMessage(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("商家联盟");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.create().show();
    }

    @Override
    public void setPresenter(MemberAlliancePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called when the fetched fee is zero. It posts a renew event, opens the renew-complete route
     * and finishes the host so this page is not left on the back stack.
     */
    @Override
    public void onRenewComplete() {
        new MemberRenewEvent.Builder().build().post();
        ARouter.getInstance().build("/member/renew/complete").navigation();
        hostActivity.finish();
    }

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        // presenter stays null until the presenter's constructor calls setPresenter, so this
        // relies on the activity creating the presenter before this callback runs.
        presenter.start();
    }

    @OnClick
    void clickSubmit() {
        // The presenter ignores the click until a fee has been loaded.
        presenter.submit();
    }

    @Override
    public void navigateToOrder(AllianceCash cash) {
        // The fee is passed to the order route as a Parcelable extra under extra_alliance_cash,
        // and the host then finishes.
        ARouter.getInstance()
                .build("/member/alliance/order")
                .withParcelable("extra_alliance_cash", cash)
                .navigation();
        hostActivity.finish();
    }

    @Override
    public void showIntroduceList(List<MemberTypeIntroduce> introduceList) {
        // introduceAdapter is created in onActivityCreated, so this must not be called before
        // that.
        introduceAdapter.setNewData(introduceList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        introduceAdapter = new MemberIntroduceAdapter();
        // Fixed size tells RecyclerView that data changes never alter its own size, so it can skip
        // relayout of itself.
        rvMemberAllianceIntroduceList.setHasFixedSize(true);
        rvMemberAllianceIntroduceList.setAdapter(introduceAdapter);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.member_alliance_fragment, container, false);
        // The unbinder is kept so onDestroyView can null the bound fields and remove the submit
        // listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the presenter builds its disposable container and introduction list
        // only when they do not exist yet.
        presenter.subscribe();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCashInfo(AllianceCash cash) {
        // Money is divided by 100 before formatting; for example 19900 becomes 199.0, which is
        // then formatted and given the 元 suffix.
        double yuan = cash.getMoney() / 100D;
        clMemberAllianceMemberLayout.setVisibility(View.VISIBLE);
        tvMemberAllianceMemberPrice.setText(DateUtils.formatMoney(yuan) + "元");
    }

    @Override
    public void setOpenState(boolean openState) {
        btnMemberAllianceSubmit.setEnabled(!openState);
        // When open, the price block is GONE and the button is disabled and shows 已开通. Otherwise
        // the block is INVISIBLE, keeping its space until showCashInfo makes it visible, and the
        // button shows 开通.
        clMemberAllianceMemberLayout.setVisibility(openState ? View.GONE : View.INVISIBLE);
        btnMemberAllianceSubmit.setText(openState ? "已开通" : "开通");
    }
}
