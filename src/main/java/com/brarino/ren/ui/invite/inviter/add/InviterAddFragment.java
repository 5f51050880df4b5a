/*
 * Shows the invite-code input and serves as the view for the add-invite presenter: it exposes the
 * typed code, toasts, a loading dialog and a finish-with-result hook. The presenter arrives
 * through onValue. The fragment starts it in onStart and stops it in onDestroyView before
 * releasing the bound views.
 */
package com.brarino.ren.ui.invite.inviter.add;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

/**
 * @describe 输入邀请码
 */

public class InviterAddFragment extends BaseFragment implements
        InviterAddView {

    /**
     * Set only through onValue, while onStart and onDestroyView dereference it, so the presenter
     * must be created before the fragment starts.
     */
    private InviterAddPresenter presenter;
    private Unbinder unbinder;
    @BindView(R.id.et_invite_add)
    EditText etInviteAdd;

    private LoadingDialog loadingDialog;

    public static InviterAddFragment newInstance() {
        return new InviterAddFragment();
    }

    @Override
    public String getInviteCode() {
        // Returns the raw, untrimmed text; the presenter rejects it only when it is empty.
        return etInviteAdd.getText().toString();
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK tells the screen that launched this one for a result that an inviter was
        // added.
        hostActivity.setResult(Activity.RESULT_OK);
        hostActivity.finish();
    }

    @Override
    public void onValue(InviterAddPresenter value) {
        this.presenter = value;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, and the isShowing checks make repeated show or hide
        // calls harmless.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inviter_add_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are cleared first so that pending responses cannot call
        // back into views that unbind is about to null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
