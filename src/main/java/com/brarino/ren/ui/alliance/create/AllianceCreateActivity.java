/*
 * Collects an alliance name, sends it to the bus-union create API and, on success, stores the
 * returned id in ShopSession, opens the alliance manager route and closes itself. The name field's
 * change handler keeps a length counter current, and the submit click starts the request. Each
 * request is held in a CompositeDisposable that onDestroy clears. showLoading and hideLoading
 * share one lazily built LoadingDialog that brackets each request.
 */
package com.brarino.ren.ui.alliance.create;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCreate;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/alliance/create")
public class AllianceCreateActivity extends BaseActivity {

	@BindView(R.id.et_alliance_create_alliance_name)
	EditText etAllianceCreateAllianceName;

	@BindView(R.id.tv_alliance_create_name_length)
	TextView tvAllianceCreateNameLength;

	/**
	 * Holds every in-flight request so onDestroy can dispose them together.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Null until the first showLoading builds it, then reused; hideLoading allows for the null
	 * case.
	 */
	private LoadingDialog loadingDialog;

	private void onCreateSuccess(BusUnionCreate model) {
		hideLoading();
		// Writes the master flag as 1 and the id from the server response into the shared session
		// before leaving this screen.
		ShopSession.INSTANCE.setAllianceMaster(1);
		ShopSession.INSTANCE.setAllianceId(model.getBaId());
		Postcard postcard = ARouter.getInstance()
				.build("/alliance/manager");
		postcard.navigation();
		// Finishing after navigation takes the create screen off the back stack, so going back
		// from the manager does not return here.
		AllianceCreateActivity.this.finish();
	}

	/**
	 * Only ApiException shows a dialog with the server's message. Any other failure closes the
	 * loading dialog and shows a short toast.
	 */
	private void onCreateError(Throwable throwable) {
		hideLoading();
		if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
			NoticeDialog.Builder builder = new NoticeDialog.Builder(this);
			builder.setTitle("创建商家联盟");
			builder.setMessage(e.getMessage());
			builder.setCancelable(true);
			builder.setPositive("确定", null);
			builder.create().show();
		} else {
			Toast.makeText(this, "创建商家联盟失败", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick
	public void clickAllianceCreate() {
		String name = etAllianceCreateAllianceName.getText().toString();
		// An empty name stops here with a toast and sends nothing; a name made only of spaces is
		// not empty and is sent as typed.
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(this, "请填写商盟信息", Toast.LENGTH_SHORT).show();
			return;
		}
		// The call runs on the io scheduler and each response passes through
		// HttpResponseDataMapper. Both callbacks then run on the main thread, where the dialog,
		// toast and navigation calls are made.
		Disposable disposable = ApiServices.getBusUnionApi().createBusUnion(name)
				.subscribeOn(Schedulers.io())
				.flatMap(new HttpResponseDataMapper<>())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(subscription -> showLoading())
				.subscribe(this::onCreateSuccess, this::onCreateError);
		// Kept so onDestroy can cancel the request if the screen closes before it answers.
		disposables.add(disposable);
	}

	@Override
	protected void initViews() {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@OnTextChanged(R.id.et_alliance_create_alliance_name)
	@SuppressLint("SetTextI18n")
	public void onAllianceNameChanged(Editable editable) {
		String content = editable.toString();
		int length = content.length();
		// Shows the live count against 20; for example, a five-character name displays 5/20. This
		// method only shows the count and does not limit the input.
		tvAllianceCreateNameLength.setText(length + "/20");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alliance_create);
		// Binding must follow setContentView, since the bound views are looked up in that layout.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		// clear disposes pending requests so their callbacks no longer run after destruction; the
		// container stays usable.
		disposables.clear();
		super.onDestroy();
	}

	@OnClick
	public void onNavigationBack() {
		AllianceCreateActivity.this.finish();
	}

	public void hideLoading() {
		// Does nothing when the dialog was never built or is already closed, so both result paths
		// can call it.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(this).create();
		}
		// Skips show when the dialog is already visible, so a second call does not show it twice.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}
}
