/*
 * Shows a fixed list of five activity-building entries, lets the user open any of them, and lets
 * the user switch on the fission or rebate entry. onCreateView binds the RecyclerView, and
 * onActivityCreated creates the adapter and its two click listeners. onLazyInitView then fetches
 * the member settings, which fill the list with or without open status. Requests are held in
 * disposables and cleared along with the views in onDestroyView.
 */
package com.brarino.ren.ui.activity.build;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ActivityBuildItem;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivityBuildListFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @BindView(R.id.rv_activity_build_list)
    RecyclerView rvActivityBuildList;
    /**
     * Created in onActivityCreated; both list-filling methods and both click listeners use it.
     */
    private ActivityBuildListAdapter adapter;

    /**
     * Always builds five entries, with keys "1" to "5" in that order. Only the first two take a
     * status from memberSetInfo; the others keep whatever valueOf gives them.
     */
    private void populateList(MemberSetInfo memberSetInfo) {
        List<ActivityBuildItem> items = new ArrayList();
        ActivityBuildItem member = ActivityBuildItem.valueOf("1");
        member.setStatus(memberSetInfo.isOpenFission);
        items.add(member);
        ActivityBuildItem reward = ActivityBuildItem.valueOf("2");
        reward.setStatus(memberSetInfo.isOpenRebate);
        items.add(reward);
        items.add(ActivityBuildItem.valueOf("3"));
        items.add(ActivityBuildItem.valueOf("4"));
        items.add(ActivityBuildItem.valueOf("5"));
        this.adapter.setNewData(items);
    }

    // Shows the entries without their open status when the member settings can't be loaded
    private void showFallbackList(Throwable error) {
        // Uses the same five keys in the same order as populateList, so the rows line up whether
        // or not the settings arrived.
        List<ActivityBuildItem> items = new ArrayList();
        items.add(ActivityBuildItem.valueOf("1"));
        items.add(ActivityBuildItem.valueOf("2"));
        items.add(ActivityBuildItem.valueOf("3"));
        items.add(ActivityBuildItem.valueOf("4"));
        items.add(ActivityBuildItem.valueOf("5"));
        this.adapter.setNewData(items);
    }

    public static ActivityBuildListFragment newInstance() {
        return new ActivityBuildListFragment();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        this.loadSettings();
    }

    public void loadSettings() {
        // Both outcomes run on the main thread because they replace the adapter's data.
        io.reactivex.disposables.Disposable disposable = ApiRepository.getInstance().fetchMemberSetInfo("").observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((response) -> {
            this.populateList(response);
        }, (error) -> {
            this.showFallbackList(error);
        });
        this.disposables.add(disposable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.adapter = new ActivityBuildListAdapter();
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for an out-of-range position, hence the check. Each entry
            // navigates to its own ARouter path.
            ActivityBuildItem item = this.adapter.getItem(position);
            if (item != null) {
                ARouter.getInstance().build(item.getRoute()).navigation();
            }

        });
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActivityBuildItem item = this.adapter.getItem(position);
            // The request is posted for the fission and the rebate entries. The activity type must
            // parse as an int, or parseInt throws.
            if (item != null && (item.isMemberFission() || item.isMemberRebate())) {
                // On success, the entry's status is set to "1" in place, and notifyDataSetChanged
                // re-runs convert, which recomputes the button's label and enabled state. A
                // failure is only logged, and the row stays unchanged.
                io.reactivex.disposables.Disposable disposable = ApiRepository.getInstance().openMemberActivity(Integer.parseInt(item.getActivityType()), 1).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((success) -> {
                    item.setStatus("1");
                    adapter.notifyDataSetChanged();
                }, (error) -> {
                    Logger.error(error);
                });
                this.disposables.add(disposable);
            }

        });
        this.rvActivityBuildList.setHasFixedSize(true);
        this.rvActivityBuildList.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_build_list_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound and pending requests disposed together, so no callback reaches a
        // nulled view. Unlike dispose, clear lets a recreated view add new requests to the same
        // container.
        this.unbinder.unbind();
        this.disposables.clear();
        super.onDestroyView();
    }
}
