/*
 * Shows the flow-membership upgrade screen: a list of purchasable membership types, a line
 * describing the current choice, a fixed list of feature introductions and a submit button. The
 * fragment is the passive view side; it builds an UpgradeMemberFlowPresenterImpl from its
 * arguments and forwards clicks to it, and the presenter calls back to fill lists, update the
 * choice line, show toasts or navigate. Presenter lifecycle follows the fragment: subscribe in
 * onStart, unsubscribe in onDestroyView, data loading through onLoadData. Navigation goes through
 * ARouter paths, passing the same upgrade info and flag onward.
 */
package com.brarino.ren.ui.upgrade.member.flow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.upgrade.member.adapter.MemberFlowTypeAdapter;
import com.brarino.ren.ui.upgrade.member.adapter.MemberIntroduceAdapter;

import java.util.List;

public class UpgradeMemberFlowFragment extends BaseFragment implements UpgradeMemberFlowView {

    /**
     * Assigned twice in onActivityCreated, once by the presenter constructor through setPresenter
     * and once by the assignment there; both hold the same object.
     */
    private UpgradeMemberFlowPresenter presenter;

    @BindView(R.id.rv_upgrade_member_list)
    RecyclerView rvUpgradeMemberList;

    @BindView(R.id.tv_upgrade_member_choose_info)
    TextView tvUpgradeMemberChooseInfo;

    @BindView(R.id.rv_upgrade_member_introduce_list)
    RecyclerView rvUpgradeMemberIntroduceList;

    private MemberFlowTypeAdapter flowTypeAdapter;

    private MemberIntroduceAdapter introduceAdapter;

    /**
     * The two keys written here are read back in onActivityCreated, which throws when there are no
     * arguments, so the fragment must be created through this method.
     */
    public static UpgradeMemberFlowFragment newInstance(UpgradeInfo upgradeInfo, boolean flowUpgrade) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_flow_upgrade", flowUpgrade);
        bundle.putParcelable("extra_c_upgrade", upgradeInfo);
        UpgradeMemberFlowFragment fragment = new UpgradeMemberFlowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showSelectedType(FlowMemberType type) {
        // A null type clears the line, which keeps the label in step with a click that yielded no
        // selectable item.
        if (type == null) {
            tvUpgradeMemberChooseInfo.setText("");
            return;
        }
        // With a term of 12 the months part renders as "12个月" wrapped in a red font tag, followed
        // by the type's name; Html.fromHtml turns the tag into styled text.
        String info = "开通后可获得<font color='#FF0807'>" +  type.getTerm() +"个月</font>" + type.getName() + "特权";
        tvUpgradeMemberChooseInfo.setText(Html.fromHtml(info));
    }

    @Override
    public void showFlowTypes(List<FlowMemberType> types) {
        flowTypeAdapter.setNewData(types);
    }

    @Override
    public void navigateToIntroduce() {
        ARouter.getInstance().build("/upgrade/introduce/flow")
                .withBoolean("extra_navigation_gone", true)
                .navigation();
    }

    @Override
    public void navigateToOrder(UpgradeInfo upgradeInfo, FeeTradeNo tradeNo, FlowMemberType flowMemberType, boolean flowUpgrade) {
        // The order page receives the same "extra_c_upgrade" and "extra_flow_upgrade" keys this
        // fragment was created with, plus the trade number and the chosen type.
        ARouter.getInstance().build("/upgrade/order")
                .withBoolean("extra_flow_upgrade", flowUpgrade)
                .withParcelable("extra_c_upgrade", upgradeInfo)
                .withParcelable("extra_open_cost", tradeNo)
                .withParcelable("extra_flow_member_type", flowMemberType)
                .navigation();
        // The hosting activity is closed once the order page is launched, so back does not return
        // to this screen.
        hostActivity.finish();
    }

    @Override
    public void setPresenter(UpgradeMemberFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadData(Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);
        // Starts both loads: the remote member types and the locally built introduction list.
        presenter.start();
    }

    @OnClick(R.id.tv_upgrade_member_submit)
    public void clickSubmit() {
        presenter.submit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new NullPointerException("bundle is null");
        }

        UpgradeInfo upgradeInfo = bundle.getParcelable("extra_c_upgrade");
        // Defaults to false when the flag was never put into the arguments.
        boolean flowUpgrade = bundle.getBoolean("extra_flow_upgrade", false);
        // The presenter constructor calls setPresenter on this fragment before returning.
        presenter =  new UpgradeMemberFlowPresenterImpl(this, upgradeInfo, flowUpgrade, ApiRepository.getInstance());

        flowTypeAdapter = new MemberFlowTypeAdapter();
        // The adapter's visual selection and the presenter's selected type are updated together so
        // the highlighted row and the submitted type match.
        flowTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logger.error("adapter onClick: " + position);
            flowTypeAdapter.selectItem(position);
            presenter.onFlowTypeClick(position);
        });
        // Both lists sit inside an outer scrolling layout, so nested scrolling is turned off and
        // their size is declared fixed.
        rvUpgradeMemberList.setHasFixedSize(true);
        rvUpgradeMemberList.setNestedScrollingEnabled(false);
        rvUpgradeMemberList.setAdapter(flowTypeAdapter);

        introduceAdapter = new MemberIntroduceAdapter();
        // Only introductions carrying the alliance tag react; the presenter decides.
        introduceAdapter.setOnItemClickListener((adapter, view, position) -> {
            presenter.onIntroduceClick(position);
        });
        rvUpgradeMemberIntroduceList.setHasFixedSize(true);
        rvUpgradeMemberIntroduceList.setNestedScrollingEnabled(false);
        rvUpgradeMemberIntroduceList.setAdapter(introduceAdapter);
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.upgrade_member_barter_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before the views are unbound, so no late response writes
        // to views that unbind has just nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container, which each request adds to in onSubscribe,
        // so it has to exist before a load or submit starts.
        presenter.subscribe();
    }

    @Override
    public void showIntroduces(List<MemberTypeIntroduce> introduces) {
        introduceAdapter.setNewData(introduces);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToAuth(UpgradeInfo upgradeInfo) {
        // Unlike the order route, this one leaves the hosting activity open.
        ARouter.getInstance().build("/upgrade/auth")
                .withParcelable("extra_c_upgrade", upgradeInfo)
                .navigation();
    }
}
