/*
 * Shows a shipment's tracking screen, using the order id, logistics number and company code taken
 * from the route extras. Three independent requests fill the carrier line, the goods title and
 * picture, and the status text with its timeline list. onCreate binds the views, injects the
 * extras and creates the list adapter, and onLazyLoad then starts the requests. All requests are
 * held in one CompositeDisposable, which onDestroy clears. The requests do not wait on each other,
 * so their results can arrive in any order.
 */
package com.brarino.ren.ui.flow.order.detail.track;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.AreaRepository;
import com.brarino.ren.data.bean.flow.StoreOrderInfoOrderGoods;
import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.uilib.weight.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/flow/order/logistics/track")
public class FlowOrderLogisticsTrackActivity extends BaseActivity {

    /**
     * Filled by ARouter injection in onCreate, and null when the route omits the extra.
     */
    @Autowired(name = "extra_flow_order_id") String flowOrderId;

    @Autowired(name = "extra_logistics_no") String logisticsNo;
    @Autowired(name = "extra_logistics_com") String logisticsCom;

    @BindView(R.id.tv_flow_order_logistics_status) TextView tvFlowOrderLogisticsStatus;
    @BindView(R.id.iv_flow_order_logistics_goods_pic) RadiusImageView ivFlowOrderLogisticsGoodsPic;
    @BindView(R.id.tv_flow_order_logistics_receive_name) TextView tvFlowOrderLogisticsReceiveName;
    @BindView(R.id.tv_flow_order_logistics_receive_mobile) TextView tvFlowOrderLogisticsReceiveMobile;
    @BindView(R.id.tv_flow_order_logistics_receive_content) TextView tvFlowOrderLogisticsReceiveContent;
    @BindView(R.id.rv_flow_order_logistics_track)RecyclerView rvFlowOrderLogisticsTrack;

    private FlowOrderLogisticsTrackAdapter trackAdapter;

    /**
     * Holds every request the load methods start, so that onDestroy can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void loadOrderInfo(){
        // The result is moved to the main thread before showOrderInfo touches any views. An error
        // is only logged and leaves the views unchanged.
        disposables.add(ApiRepository.getInstance().fetchStoreOrder(flowOrderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showOrderInfo,Logger::error));
    }

    private void loadLogisticsTrack(){
        disposables.add(ApiRepository.getInstance().fetchOrderLogistics(logisticsNo,logisticsCom)
            .subscribe(info->{
                tvFlowOrderLogisticsStatus.setText(info.getStateMsg());
                // trackAdapter must already exist here, so initTrackList has to run before this
                // request starts.
                trackAdapter.setNewData(info.getData());
            },Logger::error));
    }

    private void showOrderInfo(StoreOrderInfo storeOrderInfo) {
        StoreOrderInfoOrderGoods orderGoods = storeOrderInfo.getSingleOrderGoods();
        // An order without a single goods entry leaves the title and picture untouched.
        if(orderGoods != null){
            tvFlowOrderLogisticsReceiveName.setText(orderGoods.getTitle());
            ImageLoadUtils.loadWithPlaceholder(this, orderGoods.getPicPath(), ivFlowOrderLogisticsGoodsPic);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initTrackList() {
        trackAdapter = new FlowOrderLogisticsTrackAdapter();
        rvFlowOrderLogisticsTrack.setAdapter(trackAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void loadReceiverInfo(){
        // Looks up the carrier by its code on the io scheduler and uses only the first match. An
        // empty list makes get(0) throw inside map, and RxJava passes that error to Logger::error,
        // so nothing is shown.
        disposables.add(AreaRepository.INSTANCE.loadLogisticsByCode(logisticsCom)
            .subscribeOn(Schedulers.io())
            .map(list-> list.get(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(logistics->{
                tvFlowOrderLogisticsReceiveMobile.setText(logistics.getName());
                tvFlowOrderLogisticsReceiveContent.setText("单号: " + logisticsNo);
            },Logger::error));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadReceiverInfo();
        loadOrderInfo();
        loadLogisticsTrack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(1);
        setContentView(R.layout.activity_flow_order_logistics_track);
        // setContentView must inflate the views before ButterKnife can find them by id.
        ButterKnife.bind(this);
        // Must run before onLazyLoad, because its requests read the injected id, number and
        // company.
        ARouter.getInstance().inject(this);
        initTrackList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending requests so that no callback writes to the views of a destroyed
        // activity.
        disposables.clear();
    }
}
