/*
 * Draws the finance detail screen for the presenter: comment text, a submit view whose enabled
 * state and label follow the order score, and a list of detail rows. The presenter is set through
 * onValue when the activity builds it, and the lifecycle then drives it: onStart subscribes,
 * onLoadData asks for data, and onDestroyView releases subscriptions before dropping the view
 * bindings. A submit click goes to the presenter, which may call back into one of the two
 * navigation methods.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FinanceDetailItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailFragment extends BaseFragment implements FinanceDetailView {

    private Unbinder unbinder;

    private FinanceDetailAdapter adapter;

    @OnClick
    void clickScoreOperator() {
        presenter.onScoreClicked();
    }

    @BindView(R.id.tv_finance_detail_comment)
    TextView tvFinanceDetailComment;

    @BindView(R.id.tv_im_finance_detail_submit)
    TextView tvImFinanceDetailSubmit;

    @BindView(R.id.rv_finance_detail_item_list)
    RecyclerView rvFinanceDetailItemList;

    private FinanceDetailPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.finance_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposes pending loads while the views still exist, so no late result writes into a
        // cleared binding; unbinding afterward nulls the view fields.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onValue(FinanceDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static FinanceDetailFragment newInstance() {
        return new FinanceDetailFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts with an empty list and is filled later by showItems; hostActivity
        // serves as the context.
        adapter = new FinanceDetailAdapter(hostActivity, new ArrayList<>(0));

        rvFinanceDetailItemList.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Turns off nested scrolling for the list and adds a divider one dp tall, converted to
        // pixels.
        rvFinanceDetailItemList.setNestedScrollingEnabled(false);
        rvFinanceDetailItemList.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        rvFinanceDetailItemList.setAdapter(adapter);

    }

    @Override
    public void showComment(String comment) {
        tvFinanceDetailComment.setText(comment);
    }

    @Override
    public void setSubmitState(String orderScore) {
        tvImFinanceDetailSubmit.setVisibility(View.VISIBLE);
        // Only score "1" disables the view and sets the done label; any other value, such as "0",
        // keeps it clickable with the label that asks for a rating.
        if ("1".equals(orderScore)) {
            tvImFinanceDetailSubmit.setEnabled(false);
            tvImFinanceDetailSubmit.setText("已评价");
        } else {
            tvImFinanceDetailSubmit.setEnabled(true);
            tvImFinanceDetailSubmit.setText("去评价");
        }
    }

    @Override
    public void navigateToTransfer(String orderId) {
        // Both navigation methods pass the order id under extra_order_id and differ only in the
        // route path.
        ARouter.getInstance()
                .build("/transfer/score")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void navigateToScore(String orderId) {
        ARouter.getInstance()
                .build("/order/score")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void showItems(List<FinanceDetailItem> items) {
        adapter.updateItems(items);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container, which loadData needs before it can keep a
        // subscription.
        presenter.subscribe();

    }

    @Override
    public void onLoadData() {
        presenter.loadData();
    }
}
