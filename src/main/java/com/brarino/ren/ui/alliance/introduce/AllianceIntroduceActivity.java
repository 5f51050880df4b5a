/*
 * Shows an introduction image and offers two actions. Joining goes straight to the
 * nearby-condition route. Creating first calls checkBusUnion: a result whose isFeeSuccess is true
 * leads to the create route, and any other result leads to the member center. Errors show their
 * message in a toast. The request shares one lazily built LoadingDialog and a CompositeDisposable
 * that onDestroy clears.
 */
package com.brarino.ren.ui.alliance.introduce;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.gardevex.uilib.dialog.LoadingDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/alliance/introduce")
public class AllianceIntroduceActivity extends BaseActivity {

	@BindView(R.id.iv_alliance_introduce_introduce_img)
	ImageView ivAllianceIntroduceIntroduceImg;

	private LoadingDialog loadingDialog;
	private CompositeDisposable disposables = new CompositeDisposable();

	private void loadIntroImage() {
		// Glide.with(this) ties this load to the activity's lifecycle.
		RequestBuilder<Drawable> builder = Glide.with(this).load(R.drawable.ic_alliance_introduce_introduce);
		RequestOptions options = new RequestOptions();
		// Requests a fixed 750 by 6718 pixel target size instead of letting Glide size the image
		// from the view.
		options.override(750, 6718);
		builder.apply(options);
		builder.into(ivAllianceIntroduceIntroduceImg);
	}

	private void showToast2(String content) {
		Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
	}

	@OnClick
	public void clickAllianceCreate() {
		// Runs on the io scheduler through HttpResponseDataMapper, with both callbacks on the main
		// thread where dialogs, toasts and navigation are handled.
		Disposable disposable = ApiServices.getBusUnionApi().checkBusUnion()
				.subscribeOn(Schedulers.io())
				.flatMap(new HttpResponseDataMapper<>())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable1 -> showLoading())
				.subscribe(busUnionFee -> {
					hideLoading();
					// Only isFeeSuccess picks the route, and this activity stays open on both
					// branches, so back returns to it.
					if (busUnionFee.isFeeSuccess()) {
						Postcard postcard = ARouter.getInstance()
								.build("/alliance/create");
						postcard.navigation();
					} else {
						Postcard postcard = ARouter.getInstance()
								.build("/member/center");
						postcard.navigation();
					}
				}, throwable -> {
					// Every failure, whatever its type, closes the dialog and toasts the
					// throwable's own message.
					hideLoading();
					showToast2(throwable.getMessage());
				});
		disposables.add(disposable);
	}

	@OnClick
	public void clickAllianceJoin() {
		Postcard postcard = ARouter.getInstance()
				.build("/alliance/nearby/condition");
		postcard.navigation();
	}

	@Override
	protected void initViews() {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alliance_introduce);
		ButterKnife.bind(this);
		// Runs after binding so the ImageView field is already set; the image loads once for each
		// creation.
		loadIntroImage();
	}

	@Override
	protected void onDestroy() {
		// Disposes a pending check so its callback no longer runs after destruction.
		disposables.clear();
		super.onDestroy();
	}

	@OnClick
	public void onNavigationBack() {
		AllianceIntroduceActivity.this.finish();
	}

	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(this).create();
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}
}
