/*
 * Shows the shop's name, logo and flow-system subscription status, and sends taps to related
 * screens. loadStore fetches the store through ApiRepository, receives it on the main thread
 * through createLifecycleProvider(), and passes it to updateStoreInfo. A failed fetch shows its
 * message as a toast. The status code from UserStatus.getYinliuOrZero() sets the header texts and
 * also decides where the renew button leads, so those two switch points must stay in agreement.
 * Views are bound in onCreateView and released in onDestroyView, so the view fields are usable
 * only between those calls.
 */
package com.brarino.ren.ui.flow.manager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.platform.ShareKeeper;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FlowShopManagerFragment extends BaseFragment {

    @BindView(R.id.iv_shop_flow_manager_cover_img)
    ImageView ivShopFlowManagerCoverImg;
    @BindView(R.id.tv_shop_flow_manager_name)
    TextView tvShopFlowManagerName;
    @BindView(R.id.tv_shop_flow_manager_expires)
    TextView tvShopFlowManagerExpires;

    @BindView(R.id.tv_shop_flow_manger_we_chat_shop)
    TextView tvShopFlowMangerWeChatShop;
    @BindView(R.id.tv_shop_flow_manger_settle_account)
    TextView tvShopFlowMangerSettleAccount;
    @BindView(R.id.tv_shop_flow_manager_renew)
    Button tvShopFlowManagerRenew;

    private Unbinder unbinder;

    private CompositeDisposable disposables = new CompositeDisposable();

    public static FlowShopManagerFragment newInstance() {
        return new FlowShopManagerFragment();
    }

    @SuppressLint("SetTextI18n")
    private void updateStoreInfo(StoreGetStore storeGetStore) {
        tvShopFlowManagerName.setText(storeGetStore.getShopName());
        ImageLoadUtils.loadWithPlaceholder(context, storeGetStore.getShopLogo(), ivShopFlowManagerCoverImg);
        // Status codes are strings. Going by the texts shown, "0" means not opened, "1" means
        // opened with an end time, and "2" means disabled by the backend. Any other value leaves
        // the expiry text and the button untouched.
        switch (UserStatus.getYinliuOrZero()) {
            case "0":
                tvShopFlowManagerRenew.setText("立即开通");
                tvShopFlowManagerExpires.setText("「客流裂变系统」未开通");
                break;
            case "1":
                tvShopFlowManagerRenew.setText("续费");
                // The stored end time is reformatted to year-month-day before it is joined into
                // the label.
                String expireDate = DateUtils.formatStringWithPattern(
                        UserConfig.INSTANCE.getYinliuEndTime(), "yyyy-MM-dd");
                // An expired subscription shows the line in opaque red (ARGB 0xffff0000) with the
                // suffix 已到期, which means already expired. Otherwise the line is gray with 到期,
                // which means expires.
                tvShopFlowManagerExpires.setTextColor(UserStatus.isYinliuExpired() ? 0xffff0000 : Color.GRAY);
                tvShopFlowManagerExpires.setText("「客流裂变系统」"+ expireDate
                        + (UserStatus.isYinliuExpired() ? "已到期" : "到期"));
                break;
            case "2":
                tvShopFlowManagerExpires.setText("「客流裂变系统」后台停用");
                // Hiding the button means memberRenewClicked cannot be reached while the status is
                // "2".
                tvShopFlowManagerRenew.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadStore() {
        super.loadStore();
        ApiRepository.INSTANCE.fetchStoreAndCache()
                .observeOn(AndroidSchedulers.mainThread())
                .as(createLifecycleProvider())
                .subscribe(this::updateStoreInfo, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    @OnClick
    public void dataStatisticClicked() {
        ARouter.getInstance().build("/flow/shop/statistic").navigation();
    }

    @OnClick
    public void inviteWelfareClicked() {
        ARouter.getInstance().build("/invite/friend").navigation();
    }

    @OnClick
    public void memberRenewClicked() {
        // Statuses "0" and "1" go to the member center to open or renew. Any other value goes to
        // the upgrade introduction instead.
        String status = UserStatus.getYinliuOrZero();
        if (status.equals("0") || status.equals("1"))
            ARouter.getInstance().build("/member/center").navigation();
        else ARouter.getInstance().build("/upgrade/introduce/flow").navigation();
    }

    @OnClick
    public void miniProgramPreviewClicked() {
        // Builds a share request attached to this fragment. The platform, share type and
        // mini-program type are passed as raw numbers and are used as given.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(105);
        builder.setUserName("gh_000000000000");
        // The current shop id is passed as the sid query parameter. For a shop id of 42 the path
        // becomes pages/shop/index?sid=42.
        builder.setPath("pages/shop/index?sid=" + ShopSession.INSTANCE.getShopId());
        builder.setMiniprogramType(0);
        builder.share();
    }

    @OnClick
    public void miniProgramRateClicked() {
        ARouter.getInstance().build("/flow/shop/rate").navigation();
    }


    @OnClick
    public void payeeCodeClicked() {
        ARouter.getInstance().build("/flow/shop/payee").navigation();
    }

    @OnClick
    public void settleAccountClicked() {
        ARouter.getInstance().build("/fund/balance").navigation();
    }

    @OnClick
    public void settleWechatClicked() {
        ARouter.getInstance().build("/settle/select").navigation();
    }

    @OnClick
    public void shopModifyClicked() {
        ARouter.getInstance().build("/flow/shop/info").navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_shop_manager_fragment, container, false);
        // The Unbinder is kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before clearing disposables and calling super, so the view fields are null from
        // here on. A second unbind throws IllegalStateException.
        unbinder.unbind();
        disposables.clear();
        super.onDestroyView();
    }
}
