/*
 * Barter introduction screen. It shows a fixed image, shows or hides its own navigation bar as the
 * presenter says, opens the station route, and shows a contact popup. The contact details are
 * fetched from the API once and then cached. The presenter arrives through onValue and is called
 * from onViewCreated, onStart and onDestroyView, so it must be set before the view is created.
 * Network work is held in the fragment's own disposable container, which is cleared when the view
 * is destroyed.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.RequestBuilder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.common.popup.WaiterPopupWindow;
import com.gardevex.uilib.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UpgradeIntroduceBarterFragment extends BaseFragment implements BarterView {

    private BarterPresenter presenter;

    /**
     * Owned by the fragment and created eagerly, unlike the presenter's container, so the contact
     * request can be tracked whether or not subscribe has run.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.iv_shop_upgrade_introduce)
    ImageView ivShopUpgradeIntroduce;

    @BindView(R.id.rl_upgrade_introduce_barter_navigation_layout)
    RelativeLayout rlUpgradeIntroduceBarterNavigationLayout;

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    /**
     * Cached contact details: null until the first successful fetch, after which taps reuse them
     * without a request.
     */
    private AppWaiterRep waiter;

    public static UpgradeIntroduceBarterFragment newInstance() {
        return new UpgradeIntroduceBarterFragment();
    }

    @Override
    public void onValue(BarterPresenter value) {
        presenter = value;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Applies the navigation flag held by the presenter to the bound navigation layout.
        presenter.updateNavigation();
        // Glide loads the bundled drawable as a bitmap into the header image, tied to the host
        // activity's lifecycle.
        RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide
                .with(hostActivity)
                .asBitmap();
        builder.load(R.drawable.ic_shop_upgrade_introduce);
        builder.into(ivShopUpgradeIntroduce);
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden, so both the success
        // and error paths can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // The dialog is built once and reused; show is skipped when it is already visible, so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickOpen() {
        // Opens the station route with "extra_flow_upgrade" false, whereas the flow screen opens
        // the same route with true.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/upgrade/station")
                .withBoolean("extra_flow_upgrade", false)
                .navigation();
    }

    @OnClick
    public void clickPlatformTelephone() {
        // Once a fetch has succeeded, later taps show the cached details at once, with no loading
        // dialog and no request.
        if (waiter != null) {
            showWaiterPopup(waiter);
        } else {
            // Loading appears when the request is subscribed, and results are handled on the main
            // thread so the dialogs and popup can be touched.
            Disposable disposable = ApiRepository.getInstance()
                    .fetchAppWaiterInfo()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> showLoading())
                    .subscribe(rep -> {
                        dismissLoading();
                        waiter = rep;
                        showWaiterPopup(rep);
                    }, throwable -> dismissLoading());
            // Tracked so that destroying the view disposes an in-flight request before its result
            // can reach the popup or dialog.
            disposables.add(disposable);
        }
    }

    @Override
    public void setNavigationGone(boolean navigationGone) {
        // GONE removes the bar from the layout entirely, instead of leaving an empty gap the way
        // INVISIBLE would.
        rlUpgradeIntroduceBarterNavigationLayout.setVisibility(navigationGone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_introduce_barter_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbinder.unbind() so pending request handling is dealt with while the bound views
        // still exist.
        disposables.clear();
        dismissLoading();
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    public void showWaiterPopup(AppWaiterRep rep) {
        // A new popup is built on every call, filled from the given response, and centred on the
        // screen.
        WaiterPopupWindow popupWindow = new WaiterPopupWindow(hostActivity);
        popupWindow.setContactsTitle("平台客服");
        popupWindow.setTelephone(rep.getPhone());
        popupWindow.setWechatId(rep.getWechat());
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
    }
}
