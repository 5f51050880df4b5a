/*
 * Hosts the main screen of five tabs: it builds or reuses one fragment per tab, attaches a
 * presenter to each, and switches among them from bottom-navigation clicks, RxBus MainTabEvent
 * posts and the "extra_main_tab" intent extra. When Flags.enabled is false, the start tab is 1 and
 * tabs 0, 2 and 3 open a notice dialog instead of switching; the flag is written to and read back
 * from instance state. Once onLazyLoad fires, four server checks run (version, account status,
 * agreement rule, resign status), and each Rx subscription goes into one CompositeDisposable that
 * onDestroy clears. An update download runs through a bound AppUpdateService whose progress is
 * passed to the version dialog's callback.
 */
package com.brarino.ren.ui.main.normal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UpdateReminder;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.TaskQueue;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.logic.config.Flags;
import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.data.bean.global.OpenCreditStatus;
import com.brarino.ren.data.event.LimitContractEvent;
import com.brarino.ren.data.event.MainNavigationDoubleEvent;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.data.event.global.MainTabEvent;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.service.AppUpdateService;
import com.brarino.ren.ui.main.normal.fragment.custom.CustomDataFragment;
import com.brarino.ren.ui.main.normal.fragment.custom.CustomDataPresenterImpl;
import com.brarino.ren.ui.main.normal.fragment.discover.DiscoverFragment;
import com.brarino.ren.ui.main.normal.fragment.discover.DiscoverPresenterImpl;
import com.brarino.ren.ui.main.normal.fragment.home.MainFlowFragment;
import com.brarino.ren.ui.main.normal.fragment.home.MainFlowPresenterImpl;
import com.brarino.ren.ui.main.normal.fragment.income.IncomePresenterImpl;
import com.brarino.ren.ui.main.normal.fragment.income.MainIncomeFragment;
import com.brarino.ren.ui.main.normal.fragment.user.MainUserFragment;
import com.brarino.ren.ui.main.normal.fragment.user.UserPresenterImpl;
import com.brarino.ren.unread.MainFiveUnreadMessageReader;
import com.brarino.ren.widget.MustResignContactPopupWindow;
import com.gardevex.rxbus.RxBus;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;
import com.gardevex.uilib.dialog.VersionDialog;
import com.gardevex.uilib.weight.BottomNavigation;
import com.gardevex.uilib.weight.BottonNavigationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * ARouter opens this activity by this path and injects its fields in onCreate.
 */
@Route(path = "/main/tab")
public class MainTabActivity extends BaseActivity implements BottomNavigation.OnNavigationListener {
  @BindView(R.id.index_tab_navigation) BottomNavigation bottomNavigation;

  /**
   * Slot n holds the fragment for navigation item n, so tab positions and event ids are used
   * directly as indices.
   */
  private BaseFragment[] fragments = new BaseFragment[5];

  private Handler handler = new Handler();
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Connecting only installs the download listener; binding happens in startUpdateService.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName name, IBinder service) {
      setupUpdateCallback(service);
    }

    @Override public void onServiceDisconnected(ComponentName name) {
    }
  };

  /**
   * Time of the last accepted double tap; dropped taps don't move it.
   */
  private long lastNavigationClickTime;
  /**
   * True from a successful bindService until unbind, so unbindService runs at most once, whether
   * in onComplete or onDestroy.
   */
  private boolean serviceBound;
  /**
   * Taken from the latest version dialog; null until showAppUpdateDialog runs, which is why the
   * listener checks it.
   */
  private VersionDialog.Builder.DownloadCallback updateDialog;
  /**
   * Set by the last version fetch; startUpdateDownload reads its URL.
   */
  private AppVersion appVersion;

  /**
   * Last must-resign popup shown; the LimitContractEvent handler closes it.
   */
  private BasePopupWindow popupWindow;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_tab);
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    // Must follow ButterKnife.bind, since the navigation setup reads bottomNavigation.
    initFragments();
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  /**
   * For each tab, reuses the fragment that the fragment manager restored under its class-name tag,
   * else creates one, and attaches a new presenter either way, so restored fragments also get
   * presenters after recreation.
   */
  private void initFragments() {
    MainFlowFragment fragment = (MainFlowFragment) findFragmentByTag(MainFlowFragment.class.getName());
    if (fragment == null) {
      fragment = MainFlowFragment.newInstance();
    }
    fragments[0] = fragment;
    MainFlowPresenterImpl.newInstance(fragment);

    DiscoverFragment discoverFragment =
        (DiscoverFragment) findFragmentByTag(DiscoverFragment.class.getName());

    if (discoverFragment == null) {
      discoverFragment = DiscoverFragment.newInstance();
    }
    fragments[1] = discoverFragment;
    DiscoverPresenterImpl.create(discoverFragment);

    MainIncomeFragment incomeFragment =
        (MainIncomeFragment) findFragmentByTag(MainIncomeFragment.class.getName());

    if (incomeFragment == null) {
      incomeFragment = MainIncomeFragment.newInstance();
    }
    fragments[2] = incomeFragment;
    IncomePresenterImpl.create(incomeFragment);

    CustomDataFragment customFragment =
        (CustomDataFragment) findFragmentByTag(CustomDataFragment.class.getName());
    if (customFragment == null) {
      customFragment = CustomDataFragment.newInstance();
    }
    fragments[3] = customFragment;
    CustomDataPresenterImpl.create(customFragment);

    MainUserFragment userFragment =
        (MainUserFragment) findFragmentByTag(MainUserFragment.class.getName());

    if (userFragment == null) {
      userFragment = MainUserFragment.newInstance();
    }
    fragments[4] = userFragment;
    UserPresenterImpl.create(userFragment);

    // Fragments are added only when the first one was not found by tag; after recreation they are
    // already in the container and adding them again would duplicate them. The index picks the one
    // shown first: 0 if Flags.enabled, else 1.
    if (findFragmentByTag(MainFlowFragment.class.getName()) == null) {
      addFragmentsAt(R.id.fl_main_tab_container, Flags.enabled ? 0 : 1, fragments);
    }

    BottomNavigation navigation = bottomNavigation;

    // Items are added in the same order as the fragments array, keeping position n matched to
    // fragments[n].
    navigation.addItem(new BottonNavigationView(MainTabActivity.this,
        R.drawable.home_tab_drainage_unselected, getString(R.string.main_tab_yinliu)));

    navigation.addItem(new BottonNavigationView(MainTabActivity.this,
        R.drawable.ic_main_tab_boss, getString(R.string.main_tab_barter)));

    navigation.addItem(new BottonNavigationView(MainTabActivity.this,
        R.drawable.ic_main_tab_earnings, getString(R.string.main_tab_earnings)));

    navigation.addItem(new BottonNavigationView(MainTabActivity.this,
        R.drawable.ic_main_tab_customer, getString(R.string.main_tab_customer)));

    navigation.addItem(new BottonNavigationView(MainTabActivity.this,
        R.drawable.ic_main_tab_me, getString(R.string.main_tab_me)));

    navigation.setOnNavigationListener(MainTabActivity.this);
    // Same start tab as the one passed to addFragmentsAt, so the selected item and the visible
    // fragment agree.
    navigation.setCurrentItem(Flags.enabled ? 0 : 1);

    subscribeEvents();
    observeUnreadCount();

  }

  private void subscribeEvents() {
    Disposable disposable =
        RxBus.getInstance().toObservable(MainTabEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(createLifecycleProvider())
            .subscribe(data -> {
              // The event id indexes the array directly, so only ids 0 to 4 are valid.
              showFragment(fragments[data.getId()]);
              bottomNavigation.setCurrentItem(data.getId());
            }, Logger::error);

    Disposable limitDisposable =
        RxBus.getInstance().toObservable(LimitContractEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(createLifecycleProvider())
            .subscribe(data -> {
              // The popup has outside touch and back press turned off, so this event is the one
              // place in this class that closes it.
              if (popupWindow != null && popupWindow.isShowing()){
                popupWindow.dismiss();
              }
            }, Logger::error);

    disposables.addAll(disposable,limitDisposable);

  }

  private void observeUnreadCount() {
    MainFiveUnreadMessageReader.getInstance().observe(this, count -> {
      // Item 4 is the last tab; a null count is shown as zero.
      BottonNavigationView item = bottomNavigation.getItem(4);
      if (count == null) {
        item.setUnreadCount(0L);
      } else {
        item.setUnreadCount(count);
      }
    });
  }

  @Override protected void onDestroy() {
    // Still bound here only if the download never completed.
    if (serviceBound) {
      unbindService(serviceConnection);
    }
    disposables.clear();
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMemberRenewEvent(MemberRenewEvent event) {
    refreshAccountStatus();
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without the extra nothing changes; the position defaults to 0. After a 300 ms delay it
    // switches both the selected item and the fragment, and this path never shows the maintenance
    // dialog that onTabSelected shows for tabs 0, 2 and 3.
    if (intent.hasExtra("extra_main_tab")) {
      int tabPosition = intent.getIntExtra("extra_main_tab", 0);
      handler.postDelayed(() -> {
        bottomNavigation.setCurrentItem(tabPosition);
        showFragment(fragments[tabPosition]);
      },300);
    }
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // The flag is restored only when the key was saved; otherwise the current static value stays.
    if (savedInstanceState.containsKey("is_flow_module_open")) {
      Flags.enabled = savedInstanceState.getBoolean("is_flow_module_open", Flags.enabled);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs the queued TaskQueue work every time the activity comes to the foreground.
    TaskQueue.INSTANCE.drainQueue();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("is_flow_module_open", Flags.enabled);
  }

  /**
   * Throttles double taps: a tap within 2500 ms of the last accepted one is logged and dropped.
   * With one accepted at 1000 ms, a tap at 3000 ms is dropped (2000 < 2500) and one at 3600 ms
   * posts a MainNavigationDoubleEvent with the position.
   */
  @Override public void onTabDoubleClick(int position) {
    long current = System.currentTimeMillis();

    if (current - lastNavigationClickTime < 2500) {
      Logger.error("2500ms 内重复点击");
      return;
    }

    lastNavigationClickTime = System.currentTimeMillis();
    MainNavigationDoubleEvent event = new MainNavigationDoubleEvent.Builder()
        .setLocation(position)
        .build();
    EventBus.getDefault().post(event);
  }

  /**
   * The four checks subscribe independently; one failing is only logged and does not stop the
   * others.
   */
  @Override protected void onLazyLoad() {
    super.onLazyLoad();
    checkAppVersion();
    refreshAccountStatus();
    checkAgreementRule();
    checkMustResign();
  }

  @Override public boolean onTabSelected(int position, int itemId) {
    // Returns true on every branch, including when the dialog appears instead of a switch.
    if (Flags.enabled) {
      showFragment(fragments[position]);
    } else {
      if (position == 0 || position == 2 || position == 3) {
        showMaintenanceDialog();
      } else {
        showFragment(fragments[position]);
      }
    }
    return true;
  }

  private void showMaintenanceDialog() {
    NoticeDialog.Builder builder = new NoticeDialog.Builder(this);

    builder.setTitle("通知");
    builder.setMessage("引流模块维护中");
    builder.setCancelable(false);
    builder.setPositive("确定", null);
    builder.create().show();
  }


  private void refreshAccountStatus() {
    Disposable disposable = ApiRepository.INSTANCE.fetchAccountStatus(UserConfig.INSTANCE.getUid())
        .observeOn(AndroidSchedulers.mainThread())
        .as(createLifecycleProvider())
        .subscribe(status -> {
          // Each fragment gets its own Bundle carrying the same status under
          // "extra_account_state"; this also runs again on every MemberRenewEvent.
          for (BaseFragment fragment : fragments) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_account_state", status);
            fragment.onFragmentCreated(bundle);
          }
        }, Logger::error);

    disposables.add(disposable);
  }

  private void checkAppVersion() {
    // Fetches only when UpdateReminder allows it; the request time is stored only when no update
    // is needed, not when the dialog is shown.
    if (UpdateReminder.INSTACNE.shouldShowUpdate()) {
      Disposable disposable = ApiRepository.INSTANCE.fetchAppVersion().observeOn(
          AndroidSchedulers.mainThread()).as(
          createLifecycleProvider()).subscribe(data -> {
        appVersion = data;
        if (data.isNeedUpdate(130)) {
          showAppUpdateDialog(data);
        } else {
          UpdateReminder.INSTACNE.setRequestTime(System.currentTimeMillis());
        }
      }, Logger::error);

      disposables.add(disposable);
    }
  }

  public void showAppUpdateDialog(AppVersion data) {
    VersionDialog.Builder builder = new VersionDialog.Builder(this);
    builder.setTitle(data.getTitle());
    builder.setMessage(data.getContent());
    // For a mandatory update the dialog stays open after the button is tapped, so download
    // progress can keep showing in it.
    builder.setCancelable(data.isCanaelable());
    builder.setButton("立即更新", (dialog, which) -> {
      startUpdateDownload();
      if (data.isNotMustUpdate()) {
        dialog.dismiss();
      }
    });
    // Captured before the dialog is created so the service listener can push progress and
    // completion to this dialog.
    updateDialog = builder.getDownloadCallback();
    builder.create().show();
  }

  private void checkAgreementRule() {
    Disposable disposable = ApiRepository.INSTANCE.fetchCheckNewRule().observeOn(
        AndroidSchedulers.mainThread()).as(
        createLifecycleProvider()).subscribe(rule -> {
      if (rule.isMustShow()) {
        showAgreementUpdateDialog();
      }
    }, Logger::error);

    disposables.add(disposable);
  }

  /**
   * 检查是否需要重新签约
   */
  private void checkMustResign() {
    // Only users with a shop id are checked. The response is mapped to OpenCreditStatus, and delay
    // holds the result for one second before it reaches the main thread.
    if (UserStatus.hasShopId()) {
      Disposable disposable = ApiServices.getGlobalApi().fetchOpenCreditStatus()
          .delay(1, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .flatMap(new HttpResponseDataMapper<OpenCreditStatus>())
          .observeOn(AndroidSchedulers.mainThread())
          .as(createLifecycleProvider())
          .subscribe(status -> {
            if (status.isMustResign()) {
              showMustResignPopup();
            }
          }, Logger::error);

      disposables.add(disposable);
    }
  }

  private void startUpdateDownload() {
    // Does nothing if no version was fetched.
    if (appVersion == null) return;

    startUpdateService(appVersion.getUrl());
  }

  private void setupUpdateCallback(IBinder binder) {
    // The cast holds because this connection is only ever bound to AppUpdateService.
    AppUpdateService.LocalBinder localService = (AppUpdateService.LocalBinder) binder;
    localService.getService().setListener(new AppUpdateService.UpdateListener() {
      @Override public void onComplete(Intent data) {
        if (updateDialog != null) {
          updateDialog.onDownloadComplete(data);
        }

        // Unbinding on completion and clearing the flag stops onDestroy from unbinding a second
        // time.
        if (serviceBound) {
          unbindService(serviceConnection);
          serviceBound = false;
        }
      }

      @Override public void onProgress(float progress) {
        if (updateDialog != null) {
          updateDialog.onDownloadProgress(progress);
        }
      }
    });
  }

  public void startUpdateService(String url) {
    Intent intent = new Intent(MainTabActivity.this, AppUpdateService.class);
    intent.putExtra("TASK_URL", url);
    // BIND_AUTO_CREATE starts the service if needed, and the URL travels as the "TASK_URL" extra.
    // A false result means no binding, so nothing is unbound later.
    serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  public void showMustResignPopup() {
    // Touching outside and the back key cannot close this popup; it stays until something
    // dismisses it, such as a LimitContractEvent.
    BasePopupWindow popup = new MustResignContactPopupWindow(this);
    popup.setPopupGravity(Gravity.BOTTOM);
    popup.setOutSideDismiss(false);
    popup.setBackPressEnable(false);
    popupWindow = popup;
    popup.showPopupWindow();
  }

  public void showAgreementUpdateDialog() {
    SelectionDialog.Builder builder = new SelectionDialog.Builder(MainTabActivity.this);
    builder.setTitle("协议更新");
    builder.setMessage("商家协议更新,立即查看.");
    builder.setCancelable(false);
    // Viewing opens the agreement route with extra_new_rule set to true.
    builder.setPositive("立即查看", (dialog, which) -> {
      dialog.dismiss();
      ARouter.getInstance()
          .build("/upgrade/agreement")
          .withBoolean("extra_new_rule", true)
          .navigation();
    });
    builder.setNegative("下次再说", (dialog, which) -> {
      dialog.dismiss();
      // Postponing sends submitOrderCode("2") and only logs the result; this subscription is not
      // tied to the lifecycle provider, only to disposables.
      Disposable disposable = ApiRepository.INSTANCE.submitOrderCode("2")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(result -> Logger.error(result), Logger::error);

      disposables.add(disposable);
    });
    builder.create().show();
  }

}
