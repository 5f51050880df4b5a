/*
 * Shows an invitation to join a business alliance: the alliance's image, name, leader, address and
 * distance, the list of its member shops, and a join button. onCreate inflates the layout, binds
 * the views, injects the alliance id and builds the list adapter. After that, onLazyLoad first
 * asks the server for the user's alliance role. Only a user not yet in an alliance gets the
 * alliance info and shop list loaded; anyone else sees a dialog that closes the screen. Every
 * request runs on the io scheduler, is mapped through HttpResponseDataMapper and delivers on the
 * main thread. Each request is added to one CompositeDisposable, which onDestroy disposes.
 */
package com.brarino.ren.ui.alliance.magnet;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessDistanceItem;
import com.brarino.ren.data.bean.alliance.BusUnionDistanceInfo;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApply;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/magnet")
public class AllianceMagnetActivity extends BaseActivity {
    /**
     * Set from the intent extra of the same name by ARouter.getInstance().inject in onCreate. The
     * alliance info, shop list and join requests all pass it unchanged, including when it is null.
     */
    @Autowired(name = "extra_business_alliance_id")
    String businessAllianceId;

    private AllianceMagnetAdapter adapter;

    /**
     * Collects every request started by this screen so that all of them can be cancelled together.
     * Once onDestroy has disposed it, anything added later is disposed at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.iv_alliance_magnet_alliance_img)
    ImageView ivAllianceMagnetAllianceImg;
    @BindView(R.id.tv_alliance_magnet_alliance_name)
    TextView tvAllianceMagnetAllianceName;
    @BindView(R.id.tv_alliance_magnet_alliance_owner_name)
    TextView tvAllianceMagnetAllianceOwnerName;
    @BindView(R.id.v_alliance_magnet_alliance_line_685)
    Guideline vAllianceMagnetAllianceLine685;
    @BindView(R.id.tv_alliance_magnet_alliance_address)
    TextView tvAllianceMagnetAllianceAddress;
    @BindView(R.id.tv_alliance_magnet_alliance_distance)
    TextView tvAllianceMagnetAllianceDistance;
    @BindView(R.id.tv_alliance_magnet_invite_msg)
    TextView tvAllianceMagnetInviteMsg;
    @BindView(R.id.tv_alliance_magnet_invite_desc)
    TextView tvAllianceMagnetInviteDesc;
    @BindView(R.id.rv_alliance_alliance_magnet_shop_list)
    RecyclerView rvAllianceAllianceMagnetShopList;


    /**
     * Fetches the alliance header data for the user's cached position, passing longitude before
     * latitude. On failure the error is only logged, and the header keeps whatever the layout
     * shows by default.
     */
    private void loadAllianceInfo() {
        // subscribeOn moves the network call to the io scheduler. observeOn delivers the mapped
        // result on the main thread, because showAllianceInfo writes to views.
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .getDistanceInfo(
                        businessAllianceId,
                        LocationCache.INSTANCE.getLng(),
                        LocationCache.INSTANCE.getLat()
                )
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAllianceInfo, Logger::error);

        disposables.add(disposable);
    }

    /**
     * Same request pattern as loadAllianceInfo, with the same cached coordinates. The page's data
     * replaces the whole shop list, and errors are only logged.
     */
    private void loadShopList() {
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .getBusinessDistanceList(
                        businessAllianceId,
                        LocationCache.INSTANCE.getLng(),
                        LocationCache.INSTANCE.getLat()
                )
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showShoplist, Logger::error);

        disposables.add(disposable);
    }


    /**
     * The adapter already exists here, because initRecyclerView runs in onCreate before any
     * request is started. setNewData replaces the current rows rather than appending to them.
     */
    private void showShoplist(PageWrapper<BusUnionBusinessDistanceItem> pageWrapper) {
        List<BusUnionBusinessDistanceItem> list = pageWrapper.getData();
        this.adapter.setNewData(list);
    }

    /**
     * Fills the header from one response. For example, with hegemonyName "A" and
     * businessAllianceName "B", the owner line reads "盟主: A" and the invite line reads "A邀请您加入B".
     * The distance value is formatted by DistanceFormat and prefixed with "距您:".
     */
    @SuppressLint("SetTextI18n")
    private void showAllianceInfo(final BusUnionDistanceInfo busUnionDistanceInfo) {
        // The default avatar is shown both while the image loads and when loading fails.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(busUnionDistanceInfo.getBusinessAllianceImg());
        requestBuilder.apply(options);
        requestBuilder.into(ivAllianceMagnetAllianceImg);

        tvAllianceMagnetAllianceName.setText(busUnionDistanceInfo.getBusinessAllianceName());
        tvAllianceMagnetAllianceOwnerName.setText("盟主: " + busUnionDistanceInfo.getHegemonyName());
        tvAllianceMagnetInviteMsg.setText(busUnionDistanceInfo.getHegemonyName() + "邀请您加入" + busUnionDistanceInfo.getBusinessAllianceName());

        tvAllianceMagnetAllianceAddress.setText(busUnionDistanceInfo.getAddress());
        tvAllianceMagnetAllianceDistance.setText("距您:" + DistanceFormat.formatDistanceString(busUnionDistanceInfo.getDistance()));
    }


    /**
     * Shows a notice that ends the screen. Only its confirm button calls finish, so the activity
     * closes only through that button. Used both for rejected join applications and for users
     * already in another alliance.
     */
    private void showMessageDialog(String message) {

        NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
        builder.setTitle("加入商家联盟");
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositive(
                "确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }
        );

        builder.create().show();

    }


    /**
     * Reports a successful application. Only the "返回" button finishes the activity; the positive
     * button is given no listener here, so the screen stays open after it.
     */
    private void showJoinSuccess(BusUnionJoinApply joinApply) {
        SelectionDialog.Builder builder = new SelectionDialog.Builder(this);
        builder.setTitle("加入商家联盟");
        builder.setMessage("提交成功");
        builder.setCancelable(true);
        builder.setNegative(
                "返回",
                (dialog, which) -> {
                    finish();
                }
        );
        builder.setPositive(
                "确定",
                null
        );

        builder.create().show();
    }

    /**
     * The join request carries the alliance id and the logged-in user's uid. An ApiException
     * reaches the user as a dialog that closes the screen; any other error as a short toast.
     */
    @OnClick(R.id.tv_alliance_magnet_join_submit)
    public void clickSubmit() {

        // Each tap starts a new, independent request. The uid is read from UserConfig at tap time,
        // not cached in this screen.
        Disposable disposable = ApiServices
                .getBusUnionApi()
                .joinApply(businessAllianceId, UserConfig.INSTANCE.getUid())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showJoinSuccess, error -> {
                    // An ApiException's message goes into showMessageDialog, whose confirm button
                    // finishes the activity. So a rejected application ends the screen, while any
                    // other failure only shows a toast and leaves the screen usable.
                    if (error instanceof ApiException) {
                        showMessageDialog(((ApiException) error).getMessage());
                    } else {
                        showToast("加入商家联盟失败");
                    }
                });

        disposables.add(disposable);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        Disposable disposable = ApiServices
                .getBusUnionApi()
                .getBusUnionRole()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isNotJoinedAlliance()) {
                        loadAllianceInfo();
                        loadShopList();
                    } else {
                        showMessageDialog("您已加入其他的商家联盟,不能加入该商盟~");
                    }
                }, Logger::error);


        disposables.add(disposable);
    }

    @Override
    protected void initViews() {
        // Switches the status bar to light mode so its icons show on a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters. ButterKnife.bind needs the layout inflated by setContentView.
        // The inject call must run before any request reads businessAllianceId. initRecyclerView
        // needs the RecyclerView bound by ButterKnife.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_magnet);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        this.adapter = new AllianceMagnetAdapter();
        // The empty layout is shown whenever the adapter has no rows, including before the shop
        // list has arrived.
        this.adapter.setEmptyView(R.layout.list_empty_layout, rvAllianceAllianceMagnetShopList);
        // Tells RecyclerView that its own size does not change when the adapter's contents change.
        rvAllianceAllianceMagnetShopList.setHasFixedSize(true);
        rvAllianceAllianceMagnetShopList.setAdapter(this.adapter);
    }


    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending responses from reaching the views or
        // dialogs of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
