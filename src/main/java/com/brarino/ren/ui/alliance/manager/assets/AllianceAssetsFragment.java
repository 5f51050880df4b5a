/*
 * Shows an alliance's assets page: a header with logo, name, owner and amount summary, and a tab
 * strip linked to a ViewPager of detail pages. onCreateView inflates and binds the views.
 * onInitData starts two independent requests whose results are drawn on the main thread, and their
 * subscriptions share one CompositeDisposable that onDestroyView clears before unbinding.
 * onActivityCreated wires the tab adapter and the pager so that tab clicks and page swipes both go
 * through onItemClick. onItemClick keeps the selected flags in the shared tabs list in step with
 * the visible page.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.CompatTab;
import com.brarino.ren.data.bean.alliance.BusUnionAmountIndex;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟资产
 */
public class AllianceAssetsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_alliance_assets_alliance_logo)
    CircleImageView ivAllianceAssetsAllianceLogo;
    @BindView(R.id.tv_alliance_assets_alliance_name)
    TextView tvAllianceAssetsAllianceName;
    @BindView(R.id.tv_alliance_order_list_alliance_owner)
    TextView tvAllianceManagerAllianceOwner;
    @BindView(R.id.tv_alliance_assets_amount_total)
    TextView tvAllianceAssetsAmountTotal;
    @BindView(R.id.tv_alliance_assets_amount_wait)
    TextView tvAllianceAssetsAmountWait;
    @BindView(R.id.tv_alliance_assets_amount_balance)
    TextView tvAllianceAssetsAmountBalance;
    @BindView(R.id.rv_alliance_assets_tab_list)
    RecyclerView rvAllianceAssetsTabList;
    @BindView(R.id.vp_alliance_assets_content_list)
    ViewPager vpAllianceAssetsContentList;

    /**
     * Set in onCreateView and used in onDestroyView to null the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Created once per fragment instance and holds both request subscriptions so they can be
     * cancelled together.
     */
    private CompositeDisposable disposables;
    /**
     * The same list object is handed to the tab adapter, so flags changed here show after a
     * refresh. Tab positions double as pager page indexes.
     */
    private List<CompatTab> tabs;

    public AllianceAssetsFragment() {
        this.disposables = new CompositeDisposable();
        this.tabs = new ArrayList<>(3);
        // Only the first tab starts selected, which matches the pager opening on page 0.
        this.tabs.add(new CompatTab("收支明细", "-", true));
        this.tabs.add(new CompatTab("待入账明细", "-", false));
    }

    /**
     * This writes to bound views, so it must run only while they exist; onDestroyView clears
     * pending subscriptions for that reason.
     */
    @SuppressLint("SetTextI18n")
    private void showAmountSummary(BusUnionAmountIndex response) {
        tvAllianceAssetsAmountTotal.setText("联盟累计收益  ￥" + response.getAmountTotal());
        tvAllianceAssetsAmountWait.setText("￥" + response.getAmountWaitIncome());
        tvAllianceAssetsAmountBalance.setText("￥" + response.getUserAmount());
    }

    @SuppressLint("SetTextI18n")
    private void showAllianceInfo(BusUnionInfo response) {
        // The default avatar shows while the logo loads and if loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default);

        // Glide.with(this) ties the image request to this fragment's lifecycle.
        RequestBuilder<Drawable> builder = Glide.with(this).load(response.getAvatar());
        builder.apply(options);
        builder.into(ivAllianceAssetsAllianceLogo);

        tvAllianceAssetsAllianceName.setText(response.getBusinessAllianceName());
        tvAllianceManagerAllianceOwner.setText("盟主: " + response.getHegemonyName());
    }

    private void loadAmountIndex() {
        // The request runs on the io scheduler, is mapped through HttpResponseDataMapper to the
        // typed body, and is delivered on the main thread. Errors are only logged, so the summary
        // views keep their layout text.
        Disposable disposable = ApiServices.getBusUnionApi().getAmountIndex(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionAmountIndex>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showAmountSummary(response),
                        throwable -> Logger.error(throwable));
        // Registered so onDestroyView can cancel it if the response is still pending.
        disposables.add(disposable);
    }

    private void loadAllianceInfo() {
        // Same pipeline as loadAmountIndex, but no alliance id is passed.
        Disposable disposable = ApiServices.getBusUnionApi().getBusUnionInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showAllianceInfo(response),
                        throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * 创建一个新的 Fragment
     *
     * @return Fragment
     */
    public static AllianceAssetsFragment newInstance() {
        return new AllianceAssetsFragment();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The two requests are independent, so either may finish first; each one fills only its
        // own views.
        loadAllianceInfo();
        loadAmountIndex();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter shares the tabs list, so onItemClick can change the flags and then refresh.
        AllianceAssetsTabAdapter adapter = new AllianceAssetsTabAdapter(tabs);
        adapter.setOnItemClickListener(this);
        rvAllianceAssetsTabList.setHasFixedSize(true);
        rvAllianceAssetsTabList.setAdapter(adapter);

        AllianceAssetsPagerAdapter pagerAdapter = new AllianceAssetsPagerAdapter(getChildFragmentManager());
        vpAllianceAssetsContentList.setAdapter(pagerAdapter);
        // A swipe is routed through onItemClick with a null view, which is safe because
        // onItemClick never reads that argument.
        vpAllianceAssetsContentList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onItemClick(adapter, null, position);
            }
        });
        // The limit is above the page count of 2, so both detail pages are kept alive once they
        // have been created.
        vpAllianceAssetsContentList.setOffscreenPageLimit(3);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_assets_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing first stops a late response from writing to views that unbind is about to null.
        // Unlike dispose, clear leaves the container usable for later additions.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Exactly one tab ends up selected when position is in range. For example, position 1 sets
        // tab 0 to false and tab 1 to true; an out-of-range position leaves none selected.
        for (int i = 0; i < tabs.size(); ++i) {
            tabs.get(i).setSelected(i == position);
        }
        // A full refresh is needed because both the old and the new tab change their bold, colour
        // and guideline.
        adapter.notifyDataSetChanged();
        vpAllianceAssetsContentList.setCurrentItem(position);
    }
}
