/*
 * Shows one special's detail: a header with title, time, image and description above a list of
 * goods rows. The presenter arrives through onValue, and initData asks it to load. The presenter
 * then pushes results back through showTop, showItems and showError. Row taps go back to the
 * presenter, which may call openGoodsDetail to route to the goods screen. onStart lets the
 * presenter prepare its subscription store, and onDestroyView has it drop running subscriptions
 * before the views are released.
 */
package com.brarino.ren.ui.im.special.detail;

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
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SpecialDetailItem;
import com.brarino.ren.data.bean.SpecialDetailTop;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SpecialMsgDetailFragment extends BaseFragment implements SpecialMsgDetailView {

    @BindView(R.id.tv_special_title)
    TextView tvSpecialTitle;
    @BindView(R.id.tv_special_time)
    TextView tvSpecialTime;
    @BindView(R.id.iv_special_image)
    ImageView ivSpecialImage;
    @BindView(R.id.tv_special_desc)
    TextView tvSpecialDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SpecialMsgDetailPresenter presenter;
    private SpecialMsgDetailAdapter adapter;
    private Unbinder unbinder;

    /**
     * The adapter starts with an empty list, so nothing shows until showItems; the click lambda
     * reads presenter at tap time, so the presenter may be set after setup.
     */
    private void setupRecyclerView() {
        adapter = new SpecialMsgDetailAdapter(activity, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> {
            presenter.onItemClick(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not pass its scroll to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    public static SpecialMsgDetailFragment newInstance() {
        return new SpecialMsgDetailFragment();
    }

    @Override
    public void onValue(SpecialMsgDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // presenter must already be set here, which the presenter's constructor does through
        // onValue.
        presenter.loadDetail();
    }

    @Override
    public void showItems(List<SpecialDetailItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showTop(SpecialDetailTop specialDetailTop) {
        tvSpecialTitle.setText(specialDetailTop.getTitle());
        tvSpecialTime.setText(DateUtils.formatTimestampString(specialDetailTop.getCreate_time()));
        tvSpecialDesc.setText(specialDetailTop.getComposition());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.glide_loading).error(R.drawable.glide_loading);
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(specialDetailTop.getImg());
        requestBuilder.apply(options);
        requestBuilder.into(ivSpecialImage);
    }

    @Override
    public void openGoodsDetail(String id) {
        // The goods id travels as the "extra_goods_id" string extra for the /goods/detail route.
        ARouter.getInstance().build("/goods/detail")
                .withString("extra_goods_id", id)
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.special_msg_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbind nulls the views, so a late result cannot reach
        // showTop or showItems once the views are gone.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable if it is missing; loadDetail adds its
        // subscription there, so this has to have run first.
        presenter.onPause2();
    }
}
