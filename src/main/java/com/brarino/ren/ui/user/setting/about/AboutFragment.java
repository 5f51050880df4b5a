/*
 * Shows the about text and a loading dialog as the view side of a presenter pair. The presenter
 * arrives through onValue before any lifecycle callback uses it. initData starts the load, whose
 * progress and result return through showDialog, showContent and dismissDialog, while onStart
 * calls the presenter's onPause2 and onDestroyView its onResume2.
 */
package com.brarino.ren.ui.user.setting.about;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

/**
 * 关于.
 */
public class AboutFragment extends BaseFragment implements AboutView {

    @BindView(R.id.tv_about_content)
    TextView tvAboutContent;
    private LoadingDialog dialog;
    private AboutPresenter presenter;
    private Unbinder unbinder;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }


    @Override
    public void showContent(String content) {
        // The content is parsed as HTML, so tags in the fetched text become styling rather than
        // literal characters.
        tvAboutContent.setText(Html.fromHtml(content));
    }

    @Override
    public void onValue(AboutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadAbout();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showDialog() {
        // The dialog is built once and reused, and a later call only shows it again when it is
        // hidden.
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            // Cancelling the loading dialog, for instance with back, also finishes the host
            // activity, so the user leaves rather than staying on an empty screen.
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            builder.setCancelable(true);
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed so it does not outlive the view, and onResume2 disposes any
        // pending load before unbinding, so a late result cannot write to a cleared TextView.
        dismissDialog();
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }
}
