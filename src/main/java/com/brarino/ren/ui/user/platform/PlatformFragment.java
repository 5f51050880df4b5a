/*
 * Shows the platform list. onCreateView binds the RecyclerView, onActivityCreated creates the
 * adapter and click handling, and initData asks the presenter to load; the presenter then calls
 * showPlatforms with the result or showMessage with an error. A click on a route item opens that
 * item's own path; any other item opens the detail screen with its name and URL as extras. onStart
 * and onDestroyView drive the presenter's onPause2 and onResume2, which create and clear its
 * request container.
 */
package com.brarino.ren.ui.user.platform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.PlatformItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.user.platform.detail.PlatformDetailActivity;

import java.util.List;

public class PlatformFragment extends BaseFragment implements PlatformView {

    private PlatformPresenter presenter;
    private PlatformAdapter adapter;

    @BindView(R.id.rv_platform_public_list)
    RecyclerView rvPlatformPublicList;

    private Unbinder unbinder;

    public static PlatformFragment newInstance() {
        return new PlatformFragment();
    }

    @Override
    public void setPresenter(PlatformPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // presenter must already be set through setPresenter, and showPlatforms needs the adapter
        // created in onActivityCreated.
        presenter.loadPlatforms();
    }

    @Override
    public void showPlatforms(List<PlatformItem> platformItems) {
        // Changes the list passed in: a fixed entry routed to /app/agreement goes to index 0,
        // ahead of the fetched items, so the list must be mutable.
        platformItems.add(0, PlatformItem.buildPath("BOSS卖规则", "/app/agreement"));
        adapter.setNewData(platformItems);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PlatformAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            PlatformItem item = adapter.getItem(position);
            // getItem returns null for an out-of-range position, so such a click is ignored.
            if (item == null) return;
            if (item.isRoute()) {
                ARouter.getInstance()
                        .build(item.getPath())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/me/platform/detail")
                        .withString(PlatformDetailActivity.PLATFORM_NAME, item.getName())
                        .withString(PlatformDetailActivity.PLATFORM_URL, item.getUrl())
                        .navigation();
            }
        });

        rvPlatformPublicList.setHasFixedSize(true);
        rvPlatformPublicList.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.platform_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing here disposes a load still running, so showPlatforms is not reached after the
        // views are unbound.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's request container if it is absent; loadPlatforms adds its
        // request to it.
        presenter.onPause2();
    }
}
