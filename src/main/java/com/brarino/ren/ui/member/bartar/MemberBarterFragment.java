/*
 * Renders the member barter screen and forwards user actions to MemberBarterPresenter, which
 * answers through the MemberBarterView methods. onActivityCreated sets up the type list, the
 * loading state and EventBus registration, onStart lets the presenter subscribe, and onInitData
 * starts the member info fetch. Results either fill this screen or navigate away, the submit
 * button starts an order, and renew events trigger a reload. onDestroyView tears down the bus, the
 * view bindings and the presenter's requests.
 */
package com.brarino.ren.ui.member.bartar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberBarterFragment extends BaseFragment implements MemberBarterView {
    @BindView(R.id.iv_member_barter_avatar)
    RadiusImageView ivMemberBarterAvatar;
    @BindView(R.id.tv_member_barter_name)
    TextView tvMemberBarterName;
    @BindView(R.id.iv_member_barter_grade)
    ImageView ivMemberBarterGrade;
    @BindView(R.id.tv_member_barter_term)
    TextView tvMemberBarterTerm;
    @BindView(R.id.rv_member_barter_type_list)
    RecyclerView rvMemberBarterTypeList;
    @BindView(R.id.tv_member_barter_type_hint)
    TextView tvMemberBarterTypeHint;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Set by the presenter's constructor via setPresenter; the callbacks below use it without a
     * null check.
     */
    private MemberBarterPresenter presenter;

    private LoadingDialog loadingDialog;

    private Unbinder unbinder;

    /**
     * Created in onActivityCreated with an empty list; showMemberTypes later swaps in the
     * presenter's list.
     */
    private MemberBarterTypeAdapter typeAdapter;

    public static MemberBarterFragment newInstance() {
        return new MemberBarterFragment();
    }

    @Override
    public void showMemberInfo(MemberInfo info, UserConfig config) {
        // Name and avatar come from the stored user config, while the term and grade come from the
        // fetched member info.
        tvMemberBarterName.setText(config.getNickname());

        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().dontAnimate()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);

        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(config.getImg());
        requestBuilder.apply(requestOptions);
        requestBuilder.into(ivMemberBarterAvatar);

        tvMemberBarterTerm.setText(info.getPeriodtime());

        // Grades 1, 2 and 3 each show their own badge image; any other grade, such as 0, hides the
        // badge entirely.
        switch (info.getGrade()) {
            case 1:
                ivMemberBarterGrade.setVisibility(View.VISIBLE);
                ivMemberBarterGrade.setImageResource(R.drawable.ic_home_member_flagship);
                break;
            case 2:
                ivMemberBarterGrade.setVisibility(View.VISIBLE);
                ivMemberBarterGrade.setImageResource(R.drawable.ic_home_member_gold);
                break;
            case 3:
                ivMemberBarterGrade.setVisibility(View.VISIBLE);
                ivMemberBarterGrade.setImageResource(R.drawable.ic_home_member_standard);
                break;
            default:
                ivMemberBarterGrade.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setPresenter(MemberBarterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        // Starts the first fetch; its result either fills this screen or leaves for the info
        // screen.
        presenter.loadMemberInfo();
    }

    @Override
    public void navigateToInfo(MemberInfo info, MemberRenewInfo renewInfo) {
        ARouter.getInstance()
                .build("/member/barter/info")
                .withParcelable("extra_member_info", info)
                .withParcelable("extra_member_renew", renewInfo)
                .navigation();
        // The barter screen closes once the info screen is opened, so going back from there does
        // not return here.
        hostActivity.finish();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Built once with cancel disabled; its cancel listener, if triggered, dismisses the dialog
        // and finishes the host activity.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(false);
            builder.setOnCancelListener((dialog) -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            loadingDialog = builder.create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showMemberTypes(List<BaseMemberType> types) {
        // Switches to the core state so the list shows, then hands the adapter the presenter's own
        // list object, so selection flags the adapter sets are seen by the presenter too.
        stateLayout.showState("CoreState");

        typeAdapter.setTypes(types);
    }

    @OnClick
    public void clickSubmit() {
        presenter.submitRenew();
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void navigateToRenewComplete() {
        // Used when the created order costs zero, so no payment step is needed.
        ARouter.getInstance()
                .build("/member/renew/complete")
                .navigation();
    }

    @Override
    public void navigateToPayment(FeeTradeNo cost, BaseMemberType type) {
        // Passes the created order and the chosen type as parcelable extras for the payment
        // screen.
        ARouter.getInstance()
                .build("/member/renew/payment")
                .withParcelable("OPEN_COST", cost)
                .withParcelable("MEMBER_TYPE", type)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so renew events are received only
        // while the view exists.
        EventBus.getDefault().register(this);

        typeAdapter = new MemberBarterTypeAdapter(hostActivity, new ArrayList<>(0));
        // The adapter updates its own selection flags first, then the presenter records the type
        // at the same position for submission.
        typeAdapter.setOnItemClickListener((v, pos) -> presenter.onTypeSelected(pos));
        rvMemberBarterTypeList.setLayoutManager(new LinearLayoutManager(hostActivity));
        rvMemberBarterTypeList.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(0.5f)));
        rvMemberBarterTypeList.setHasFixedSize(true);
        rvMemberBarterTypeList.setAdapter(typeAdapter);

        // The screen starts in the loading state until member info arrives or fails.
        stateLayout.showState("LOADING_STATE");

        stateLayout.setStateEventListener((id, v) -> {
            // Only events from the exception state trigger a retry: the layout goes back to
            // loading, then member info is fetched again.
            if (id.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadMemberInfo();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_barter_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Order matters: bus events stop first, views are nulled by unbind, then the presenter's
        // pending requests are cleared so none of their callbacks reach the released views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberRenewEvent(MemberRenewEvent event) {
        // Delivered on the main thread; the presenter reloads member info, which may now lead to
        // the info screen.
        presenter.onMemberRenewEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Ensures the presenter has a disposable container before requests subscribe to it.
        presenter.subscribe();
    }

    @Override
    public void showTypeHint(BaseMemberType type) {
        tvMemberBarterTypeHint.setText(type.getDesc());
    }
}
