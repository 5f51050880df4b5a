/*
 * Connects the web page screen's layout to its fields: it looks up the title, the progress bar and
 * the WebView, and wires the back button to onNavigationBack. unbind reverses this once; a second
 * call throws.
 */
package com.brarino.ren.ui.common.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * The type Common webview activity view binder.
 *
 */
public class CommonWebPageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CommonWebPageActivity target;

    /**
     * Kept so that unbind can detach the click listener installed here.
     */
    private View navigationBackView;

    /**
     * Instantiates a new Common webview activity view binder.
     *
     * @param target the target
     * @param source the source
     */
    public CommonWebPageActivity_ViewBinding(CommonWebPageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or its view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // The debouncing listener drops clicks that follow too quickly on the first one, so a
        // double tap cannot call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        CommonWebPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mProgressBar = null;
        target.mWebView = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
