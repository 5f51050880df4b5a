/*
 * Passive view for changing the password. On submit it reads the three password fields and
 * forwards them to the presenter. At the presenter's request it shows toasts or a loading dialog,
 * or closes the host activity. The presenter arrives through onValue, and the calls in onStart and
 * onDestroyView prepare and clear the presenter's state.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class ModifyPassportFragment extends BaseFragment implements ModifyPassportView {

	@BindView(R.id.et_modify_passport_old)
	EditText etModifyPassportOld;
	@BindView(R.id.et_modify_passport_new)
	EditText etModifyPassportNew;
	@BindView(R.id.et_modify_passport_confirm)
	EditText etModifyPassportConfirm;


	private ModifyPassportPresenter presenter;
	private Unbinder unbinder;
	private LoadingDialog loadingDialog;

	public ModifyPassportFragment() {
	}

	public static ModifyPassportFragment newInstance() {
		return new ModifyPassportFragment();
	}

	@Override
	public void onValue(ModifyPassportPresenter value) {
		presenter = value;
	}

	@Override
	public void showToast(String msg) {
		Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void showLoading() {
		// The dialog is built once and reused, and the isShowing check keeps repeated calls from
		// showing it twice.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(hostActivity).create();
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@OnClick
	void clickModifySubmit() {
		String oldPwd = etModifyPassportOld.getText().toString();
		String newPwd = etModifyPassportNew.getText().toString();
		String confirm = etModifyPassportConfirm.getText().toString();
		presenter.submit(oldPwd, newPwd, confirm);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.modify_passport_fragmnet, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onDestroyView() {
		// Clears the presenter's pending request subscriptions before the views are released.
		presenter.onResume2();
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Makes the presenter create its subscription container and user store before any submit
		// uses them.
		presenter.onPause2();
	}

	@Override
	public void close() {
		hostActivity.finish();
	}
}
