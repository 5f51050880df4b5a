/*
 * Shows the alliance master's dashboard: the alliance's name, owner, logo and figures, plus links
 * to its sub-screens and invite sharing. Each time it becomes visible it refetches the alliance
 * info and income stats on an IO thread and applies them on the main thread. Lazy init fetches the
 * user's role into ShopSession, whose alliance ID the stats request and the WeChat share read. The
 * loaded BusUnionInfo is cached in allianceInfo, and handlers that need the alliance ID do nothing
 * until it is set. View-bound requests are disposed in onDestroyView before the view bindings are
 * released.
 */
package com.brarino.ren.ui.alliance.manager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.AllianceIncapableCause;
import com.brarino.ren.data.bean.alliance.BusUnionIndexCount;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.bean.alliance.BusUnionPart;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.gardevex.platform.ShareKeeper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联盟Manager
 */
public class AllianceManagerFragment extends BaseFragment {

    /**
     * Null until the first successful loadAllianceInfo. Click handlers that pass the alliance ID
     * or build a share check it first and otherwise ignore the tap.
     */
    private BusUnionInfo allianceInfo;

    @BindView(R.id.iv_alliance_manager_alliance_logo)
    CircleImageView ivAllianceManagerAllianceLogo;

    @BindView(R.id.tv_alliance_manager_alliance_name)
    TextView tvAllianceManagerAllianceName;

    // 联盟主名称
    @BindView(R.id.tv_alliance_manager_alliance_owner_name)
    TextView tvAllianceManagerAllianceOwnerName;

    // 联盟店铺数量
    @BindView(R.id.tv_alliance_manager_data_shop_count)
    TextView tvAllianceManagerDataShopCount;

    // 联盟成员数量
    @BindView(R.id.tv_alliance_manager_data_member_count)
    TextView tvAllianceManagerDataMemberCount;

    @BindView(R.id.tv_alliance_manager_data_balance_total_income)
    TextView tvAllianceManagerDataBalanceTotalIncome;

    @BindView(R.id.tv_alliance_manager_data_income_balance)
    TextView tvAllianceManagerDataIncomeBalance;

    /**
     * Holds the role request, which writes only to ShopSession and not to views. It is kept apart
     * from viewDisposables and is not cleared in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    // Requests whose results touch views; cleared when the view is destroyed.
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    ///////////////////////////////////////////////////////////////////////////
    // 联盟邀请会使用到share的接口，这边画一下bitmap，share接口时会使用此方法
    ///////////////////////////////////////////////////////////////////////////
    static Bitmap drawableToBitmap(final Drawable drawable) {
        // Sizes the bitmap from the drawable's intrinsic size. A drawable without one reports -1,
        // and createBitmap rejects a non-positive width or height with an exception.
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        // Translucent drawables get ARGB_8888 to keep alpha, and opaque ones get RGB_565 at half
        // the memory: a 750 by 400 opaque image takes 600,000 bytes instead of 1,200,000.
        final Bitmap bitmap = Bitmap.createBitmap(width,
                height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, which start empty, so without setBounds
        // nothing would reach the canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @SuppressLint("SetTextI18n")
    private void showAllianceInfo(BusUnionInfo busUnionInfo) {
        // Cached so later taps can read the alliance ID, name and owner name.
        this.allianceInfo = busUnionInfo;

        // The default avatar shows both while the logo loads and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        Glide.with(this)
                .load(busUnionInfo.getAvatar())
                .apply(options)
                .into(ivAllianceManagerAllianceLogo);

        tvAllianceManagerAllianceName.setText(busUnionInfo.getBusinessAllianceName());
        tvAllianceManagerAllianceOwnerName.setText("盟主: " + busUnionInfo.getHegemonyName());

        // 联盟不可用时做提醒
        final AllianceIncapableCause cause = busUnionInfo.assertNotUsableAlliance();
        if (cause != null) {
            AllianceIncapableCause.handleCause(hostActivity, cause);
        }
    }

    private void showLoadError(Throwable error) {
        // Only an ApiException with code 400 reaches the user, as a toast with the server message.
        // Every other failure, including network errors, is dropped without notice.
        if (error instanceof ApiException) {
            final ApiException ex = (ApiException) error;
            if (ex.getCode() == 400) {
                Toast.makeText(hostActivity, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadIncomeStats() {
        // Reads the alliance ID stored in ShopSession at call time, which loadBusinessPart
        // overwrites once the role response arrives.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getIndexCount(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionIndexCount>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    tvAllianceManagerDataIncomeBalance.setText("可提余额：￥" + c.getBalance());
                    tvAllianceManagerDataShopCount.setText(c.getTotalStore());
                    tvAllianceManagerDataMemberCount.setText(c.getTotalPeople());
                    tvAllianceManagerDataBalanceTotalIncome.setText(c.getTotalAmount());
                }, Logger::error);
        // Tracked in viewDisposables so onDestroyView disposes it before the TextViews are
        // unbound.
        viewDisposables.add(disposable);
    }

    private void loadAllianceInfo() {
        // Takes no alliance ID, so it does not depend on the role request having finished.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusUnionInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAllianceInfo, this::showLoadError);
        // Tracked like the stats request, since showAllianceInfo also writes to views.
        viewDisposables.add(disposable);
    }

    private void loadBusinessPart() {
        // Writes the alliance ID, member ID and master flag to ShopSession. The stats request, the
        // WeChat share and the activity's choice of fragment all read these values.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusUnionRole()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionPart>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(part -> {
                    ShopSession.INSTANCE.setAllianceId(part.getBaId());
                    ShopSession.INSTANCE.setAllianceMemberId(part.getBamId());
                    ShopSession.INSTANCE.setAllianceMaster(part.getIsMaster());
                }, Logger::error);
        disposables.add(disposable);
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    public static AllianceManagerFragment newInstance() {
        return new AllianceManagerFragment();
    }

    @Override
    public void onVisible() {
        // Both requests run every time the fragment becomes visible, so the figures refresh when
        // the user comes back from a sub-screen. Each run adds new disposables to viewDisposables.
        super.onVisible();
        loadAllianceInfo();
        loadIncomeStats();
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // Unlike the info and stats requests, the role request starts from lazy init rather than
        // from onVisible.
        loadBusinessPart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.alliance_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing first means no pending response can reach a TextView after unbind has set it
        // to null.
        viewDisposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    void clickAuditShop() {
        // Opens the shop audit list for this alliance only once its info has loaded.
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/audit/list")
                    .withString("extra_business_alliance_id", allianceInfo.getBusinessAllianceId())
                    .navigation();
        }
    }

    @OnClick
    void clickAllianceBalanceAvailableTitle() {
        // The balance, my shop, settings, assets and income screens open without the loaded-info
        // guard because they pass no alliance ID.
        ARouter.getInstance().build("/alliance/balance")
                .navigation();
    }

    @OnClick
    void clickAllianceInvite() {
        // The share needs the alliance name, owner and ID, so taps before the info loads are
        // ignored.
        if (allianceInfo == null) {
            return;
        }

        // share 分享图 bitmap
        final Drawable drawable = ResourcesCompat.getDrawable(hostActivity.getResources(), R.drawable.ic_alliance_manager_header_bg, hostActivity.getTheme());
        // getDrawable can return null, and in that case no share is started.
        if (drawable == null) {
            return;
        }

        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(1);
        builder.setShareType(100);
        builder.setTitle(allianceInfo.getBusinessAllianceName());
        builder.setDescription(allianceInfo.getHegemonyName() + "邀请您加入商家联盟");
        // The header background is rendered at its intrinsic size as the share image.
        builder.setImageData(drawableToBitmap(drawable));
        // The join link carries the alliance ID as the ba_id query parameter.
        builder.setWebUrl("http://share.example/pagesSub/busteam/join?ba_id=" + allianceInfo.getBusinessAllianceId());
        builder.share();
    }

    @OnClick
    void clickAllianceMember() {
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/member/list")
                    .withString("extra_business_alliance_id", allianceInfo.getBusinessAllianceId())
                    .navigation();
        }
    }

    @OnClick
    void clickAllianceMyShop() {
        ARouter.getInstance().build("/alliance/master/shop")
                .navigation();
    }

    @OnClick
    void clickAllianceOrder() {
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/order/list")
                    .withString("extra_business_alliance_id", allianceInfo.getBusinessAllianceId())
                    .navigation();
        }
    }

    @OnClick
    void clickAllianceSet() {
        ARouter.getInstance().build("/alliance/setting")
                .navigation();
    }

    @OnClick
    void clickAllianceShop() {
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/shop/list")
                    .withString("extra_business_alliance_id", allianceInfo.getBusinessAllianceId())
                    .navigation();
        }
    }

    @OnClick
    void clickAllianceWeChat() {
        // Unlike the link share, this one targets a mini program page. Its path carries the
        // alliance ID and the member ID last stored in ShopSession.
        if (allianceInfo != null) {
            ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
            builder.setPlatform(3);
            builder.setShareType(105);
            builder.setUserName("gh_placeholder");
            builder.setPath("pages/business/business?ba_id=" + allianceInfo.getBusinessAllianceId() + "&am_id=" + ShopSession.INSTANCE.getAllianceMemberId());
            builder.setMiniprogramType(0);
            builder.share();
        }
    }

    @OnClick
    void clickAllianceAssets() {
        ARouter.getInstance().build("/alliance/assets")
                .navigation();
    }

    @OnClick
    void clickCompatAudit() {
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/compat")
                    .withString("extra_business_alliance_id", allianceInfo.getBusinessAllianceId())
                    .navigation();
        }
    }

    @OnClick
    void clickMemberAudit() {
        // The member audit screen gets no extras but still waits for the info to load.
        if (allianceInfo != null) {
            ARouter.getInstance().build("/alliance/member/audit")
                    .navigation();
        }
    }

    @OnClick
    void clickRecommendIncome() {
        ARouter.getInstance().build("/alliance/income")
                .navigation();
    }
}
