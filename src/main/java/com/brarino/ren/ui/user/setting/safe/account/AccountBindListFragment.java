/*
 * Shows whether a WeChat account is bound and lets a tap bind or unbind it. Every status or bind
 * request goes through loadBinding, which pushes the result, or null on failure, into
 * bindingLiveData. An observer registered in onActivityCreated turns that value into the status
 * text. Tapping while unbound starts WeChat authorization and sends its result to the bind
 * request. Tapping while bound asks for confirmation, unbinds, then reloads the status. All
 * subscriptions share one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.brarino.ren.ui.user.setting.safe.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.LoginWxBinding;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.gardevex.platform.WechatLoginManager;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AccountBindListFragment extends BaseFragment {

	@BindView(R.id.tv_accunt_bind_wechat_status)
	TextView tvAccuntBindWechatStatus;


	private CompositeDisposable disposables = new CompositeDisposable();
	private Unbinder unbinder;
	/**
	 * Current binding, or null when unbound or when the last request failed; the click handler
	 * reads it to choose between binding and unbinding.
	 */
	private MutableLiveData<LoginWxBinding> bindingLiveData;
	private Handler handler;
	private LoadingDialog loadingDialog;
	/**
	 * Stays false until the first response arrives, success or error, so taps and text updates are
	 * ignored before then.
	 */
	private boolean loaded;

	public AccountBindListFragment() {
		// Uses the looper of the thread that constructs the fragment; startWechatAuth posts the
		// authorization callback back through it.
		this.handler = new Handler();
		this.bindingLiveData = new MutableLiveData<>();
	}

	public static AccountBindListFragment newInstance() {
		return new AccountBindListFragment();
	}

	private void showMessageDialog(String message) {
		NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
		builder.setTitle("账号解绑");
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositive("确定", null);
		builder.create().show();
	}

	private void startWechatAuth() {
		WechatLoginManager.LoginRequest request = WechatLoginManager.getInstance().builder(hostActivity);
		request.setState("app_state_" + System.currentTimeMillis());
		request.start(v -> {
			// The auth result map goes straight to the bind request with loading true, so the user
			// sees a spinner and any error dialog.
			handler.post(() -> loadBinding(true, v));
		});
	}

	private void confirmUnbind() {
		SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
		builder.setTitle("账号解绑");
		builder.setMessage("是否解除微信绑定");
		builder.setCancelable(false);
		builder.setNegative("取消", null);
		builder.setPositive("确定", (dialog, which) -> {

			dialog.dismiss();
			unbindWechat();
		});
		builder.create().show();
	}

	/**
	 * 解除绑定
	 */
	private void unbindWechat() {
		Disposable disposable = ApiServices.getGlobalApi()
				.unbindWeixin()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.flatMap(new HttpResponseStatusChecker())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(v -> {
					                   showMessageDialog(v.message);
					                   // Shows the unbound text at once; loadBindStatus then
					                   // replaces it with whatever the server reports.
					                   bindingLiveData.setValue(null);
					                   loadBindStatus();
				                   },
						error -> showMessageDialog(error.getMessage()));
		disposables.add(disposable);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadBindStatus();
	}

	private void loadBinding(boolean loading, Map<String, Object> query) {
		Disposable disposable = ApiServices.getGlobalApi()
				.bindLoginWeixin(query)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.flatMap(new HttpResponseDataMapper<>())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.doOnSubscribe((v) -> {
					if (loading) {
						showLoading();
					}
				})
				.subscribe(binding -> {
					           if (loading) {
						           hideLoading();
					           }
					           // loaded must be set before setValue, because the observer skips
					           // any value that arrives while loaded is false.
					           loaded = true;
					           bindingLiveData.setValue(binding);
				           },
						error -> {
							// A silent status check (loading false) treats any error as unbound
							// and shows no dialog.
							if (loading) {
								hideLoading();
								showMessageDialog(error.getMessage());
							}
							loaded = true;
							bindingLiveData.setValue(null);
						});

		disposables.add(disposable);

	}

	/**
	 * 隐藏加载提示框
	 */
	public void hideLoading() {

		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 显示加载提示框
	 */
	public void showLoading() {

		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(hostActivity).create();
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@OnClick
	public void clickWechatBindStatus() {
		// Taps before the first response are dropped, since the binding state is still unknown.
		if (loaded) {

			if (bindingLiveData.getValue() == null) {
				startWechatAuth();
			} else {
				confirmUnbind();
			}
		}
	}

	public void loadBindStatus() {
		// Queries the status through the same bind request as a real binding, but with loading
		// false, so no spinner or error dialog appears.
		Map<String, Object> params = new HashMap<>(2);
		params.put("openid", "");
		params.put("nickname", "");

		loadBinding(false, params);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// With the fragment as owner, values are delivered only while it is at least started, and
		// the observer is removed when the fragment is destroyed.
		bindingLiveData.observe(this, wxToken -> {
			if (loaded) {
				if (wxToken == null) {
					tvAccuntBindWechatStatus.setText("未绑定,点击绑定");
				} else {
					tvAccuntBindWechatStatus.setText("已绑定" + wxToken.getNickname() + ",点击解绑");
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.account_bind_list_fragment, container, false);
		unbinder = ButterKnife.bind(this, contentView);
		return contentView;
	}

	@Override
	public void onDestroyView() {
		// Cancels in-flight requests so their callbacks no longer reach the dialogs or the
		// released views.
		disposables.clear();
		unbinder.unbind();
		super.onDestroyView();
	}
}
