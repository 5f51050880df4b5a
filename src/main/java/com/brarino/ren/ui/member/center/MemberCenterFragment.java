/*
 * Member center screen showing the user's avatar, nickname and a list of membership tabs, while
 * the presenter decides content and navigation. Lifecycle calls are forwarded to the presenter:
 * onStart calls onPause2, which prepares its disposables and tab list; initData asks it to load;
 * and onDestroyView calls onResume2 to cancel pending requests. A renew event from EventBus
 * triggers a reload. Tab taps go to the presenter by position, and it answers with one of the
 * ARouter navigations.
 */
package com.brarino.ren.ui.member.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberCenterTab;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCenterFragment extends BaseFragment implements MemberCenterView {
    private Unbinder unbinder;
    private MemberCenterPresenter presenter;

    private MemberCenterAdapter adapter;

    @BindView(R.id.iv_member_center_avatar)
    RadiusImageView ivMemberCenterAvatar;

    @BindView(R.id.tv_member_center_name)
    TextView tvMemberCenterName;

    @BindView(R.id.rv_member_center_list)
    RecyclerView rvMemberCenterList;


    public static MemberCenterFragment newInstance() {
        return new MemberCenterFragment();
    }

    @Override
    public void onValue(MemberCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // loadData adds to the presenter's disposables, so it relies on onPause2 having created
        // them.
        presenter.loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // The adapter starts empty, so the list shows no rows until showTabs supplies tabs. The
        // EventBus registration just above is matched by the unregister in onDestroyView.
        adapter = new MemberCenterAdapter(activity, new ArrayList<>(0));
        adapter.setOnItemClickListener((v, position) -> presenter.onItemClicked(position));
        rvMemberCenterList.setHasFixedSize(true);
        rvMemberCenterList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.member_center_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first and then clearing the presenter's requests keeps a renew event or a
        // pending notice result from reaching the list after the views are unbound.
        EventBus.getDefault().unregister(this);
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposables and tab list only if they are absent, so
        // running it on every start is harmless.
        presenter.onPause2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberRenewEvent(MemberRenewEvent event){
        presenter.onMemberRenew(event);
    }

    @Override
    public void navigateToAlliance(boolean open) {
        // The boolean is passed as the extra_open_state extra to the alliance page.
        ARouter.getInstance()
                .build("/member/alliance")
                .withBoolean("extra_open_state", open)
                .navigation();
    }

    @Override
    public void navigateToFlowUpgrade() {
        ARouter.getInstance()
                .build("/upgrade/introduce/flow")
                .navigation();
        // Finishes the host activity after routing, so going back from the upgrade page does not
        // return here; navigateToBarterUpgrade does the same, while the plain navigations keep
        // this screen.
        activity.finish();
    }

    @Override
    public void navigateToFlow() {
        ARouter.getInstance()
                .build("/member/flow")
                .navigation();
    }

    @Override
    public void navigateToBarterUpgrade() {
        ARouter.getInstance()
                .build("/upgrade/introduce/barter")
                .navigation();
        activity.finish();
    }

    @Override
    public void navigateToBarter() {
        ARouter.getInstance()
                .build("/member/barter")
                .navigation();
    }

    @Override
    public void showTabs(List<MemberCenterTab> tabs) {
        adapter.setTabs(tabs);
    }

    @Override
    public void showMemberInfo(UserConfig userInfo) {
        // userInfo must be non-null; the presenter passes UserConfig.INSTANCE.
        ImageLoadUtils.loadAvatar(activity, userInfo.getImg(), ivMemberCenterAvatar);
        tvMemberCenterName.setText(userInfo.getNickname());
    }
}
