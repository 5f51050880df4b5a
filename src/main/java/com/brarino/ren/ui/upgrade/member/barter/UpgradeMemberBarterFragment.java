/*
 * Hosts the member-upgrade screen: one list of purchasable member types, one list of feature
 * introductions and a submit control that starts payment. It is the passive side of an MVP pair:
 * onActivityCreated builds the presenter from the fragment arguments, onStart lets the presenter
 * prepare its subscriptions, loadData asks it for content, and the presenter calls back through
 * the view methods to fill lists, toggle the loading dialog and navigate by ARouter routes. A tap
 * on a type row updates both the adapter highlight and the presenter's selection, and
 * onDestroyView cancels pending work before the views are unbound.
 */
package com.brarino.ren.ui.upgrade.member.barter;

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
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.upgrade.member.adapter.MemberBarterTypeAdapter;
import com.brarino.ren.ui.upgrade.member.adapter.MemberIntroduceAdapter;
import com.gardevex.uilib.dialog.LoadingDialog;

import java.util.List;

public class UpgradeMemberBarterFragment extends BaseFragment implements UpgradeMemberBarterView {

    @BindView(R.id.rv_upgrade_member_list)
    RecyclerView rvUpgradeMemberList;
    @BindView(R.id.tv_upgrade_member_choose_info)
    TextView tvUpgradeMemberChooseInfo;
    @BindView(R.id.rv_upgrade_member_introduce_list)
    RecyclerView rvUpgradeMemberIntroduceList;
    /**
     * Valid only between onCreateView and onDestroyView, where it is released.
     */
    private Unbinder unbinder;

    /**
     * Created on the first showLoading against the host activity and reused for later requests.
     */
    private LoadingDialog loadingDialog;

    private MemberBarterTypeAdapter typeAdapter;
    private MemberIntroduceAdapter introduceAdapter;

    /**
     * Assigned in onActivityCreated, and also through onValue when the presenter's constructor
     * registers itself.
     */
    private UpgradeMemberBarterPresenter presenter;

    /**
     * The two keys written here are the ones onActivityCreated reads back; cUpgrade is later
     * forwarded unchanged to the order and auth routes.
     */
    public static UpgradeMemberBarterFragment newInstance(UpgradeInfo cUpgrade, boolean isFlowUpgrade) {
        Bundle args = new Bundle();
        args.putBoolean("extra_flow_upgrade", isFlowUpgrade);
        args.putParcelable("extra_c_upgrade", cUpgrade);

        UpgradeMemberBarterFragment fragment = new UpgradeMemberBarterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMemberTypes(List<BaseMemberType> types) {
        typeAdapter.setNewData(types);
    }

    @Override
    public void openIntroduce() {
        ARouter.getInstance()
                .build("/upgrade/introduce/flow")
                .withBoolean("extra_navigation_gone", true)
                .navigation();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }

        // Avoids a second show when the dialog is already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Safe to call before any showLoading has created the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openOrder(UpgradeInfo info, FeeTradeNo feeTradeNo, BaseMemberType memberType, boolean isFlowUpgrade) {
        // Passes everything the order screen needs under its argument keys, then finishes the host
        // activity so going back does not return to this selection screen.
        ARouter.getInstance()
                .build("/upgrade/order")
                .withBoolean("extra_flow_upgrade", isFlowUpgrade)
                .withParcelable("extra_c_upgrade", info)
                .withParcelable("extra_open_cost", feeTradeNo)
                .withParcelable("extra_member_type", memberType)
                .navigation();

        activity.finish();
    }

    @Override
    public void openBarter() {
        ARouter.getInstance()
                .build("/upgrade/introduce/barter")
                .withBoolean("extra_navigation_gone", true)
                .navigation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showChooseInfo(BaseMemberType type) {
        // A null selection, e.g. after a position lookup that found nothing, clears the prompt.
        if (type == null) {
            tvUpgradeMemberChooseInfo.setText("");
        } else {
            // For term 1 and name N the HTML is "开通后可获得<font color='#FF0807'>1年</font>N特权", and
            // Html.fromHtml renders the term in that font color.
            final String info = "开通后可获得<font color='#FF0807'>" + type.getTerm() + "年</font>" + type.getName() + "特权";
            tvUpgradeMemberChooseInfo.setText(Html.fromHtml(info));
        }
    }

    /**
     * The annotation carries no id; the binding class attaches this method to the submit view
     * through a debounced listener.
     */
    @OnClick
    public void clickSubmit() {
        presenter.submit();
    }

    @Override
    public void loadData(Bundle options) {
        super.loadData(options);
        // The presenter must exist, which onActivityCreated ensures, and its subscribe must
        // already have run, because its requests add themselves to the disposables created there.
        presenter.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start this creates the presenter's CompositeDisposable.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // Cancelling in-flight requests first keeps their callbacks from reaching views that
        // unbind is about to null out.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_member_barter_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments are required, so a fragment created without newInstance fails here.
        if (arguments == null) throw new NullPointerException("c upgrade is null");

        // A missing flow flag defaults to false.
        presenter = new UpgradeMemberBarterPresenterImpl(this,
                arguments.getParcelable("extra_c_upgrade"),
                arguments.getBoolean("extra_flow_upgrade", false),
                ApiRepository.getInstance());

        typeAdapter = new MemberBarterTypeAdapter();
        // The highlight and the presenter's selection are updated with the same position, so the
        // shown row and the type that gets submitted stay in step.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logger.error("adapter onClick: " + position);
            typeAdapter.selectItem(position);
            presenter.onTypeSelected(position);
        });
        rvUpgradeMemberList.setHasFixedSize(true);
        rvUpgradeMemberList.setNestedScrollingEnabled(false);
        rvUpgradeMemberList.setAdapter(typeAdapter);

        introduceAdapter = new MemberIntroduceAdapter();
        introduceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The presenter decides whether the tapped introduction leads anywhere; most entries
            // do nothing.
            presenter.onIntroduceClick(position);
        });
        rvUpgradeMemberIntroduceList.setHasFixedSize(true);
        rvUpgradeMemberIntroduceList.setNestedScrollingEnabled(false);
        rvUpgradeMemberIntroduceList.setAdapter(introduceAdapter);
    }

    @Override
    public void showIntroduces(List<MemberTypeIntroduce> data) {
        introduceAdapter.setNewData(data);
    }

    @Override
    public void openAuth(UpgradeInfo info) {
        ARouter.getInstance()
                .build("/upgrade/auth")
                .withParcelable("extra_c_upgrade", info)
                .navigation();
    }

    @Override
    public void onValue(UpgradeMemberBarterPresenter presenter) {
        this.presenter = presenter;
    }
}
