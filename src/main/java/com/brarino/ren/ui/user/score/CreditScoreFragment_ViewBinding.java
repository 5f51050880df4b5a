/*
 * Assigns the fragment's score text view and web view from the inflated root, failing if either id
 * is missing or holds a view of another type. unbind nulls both fields again.
 */
package com.brarino.ren.ui.user.score;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class CreditScoreFragment_ViewBinding implements Unbinder {
    private CreditScoreFragment target;

    public CreditScoreFragment_ViewBinding(CreditScoreFragment target, View source) {
        this.target = target;

        target.tvCreditScoreValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_score_value, "field 'tvCreditScoreValue'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view,
                           "field 'webView'", WebView.class
        );
    }

    @Override
    public void unbind() {
        // The target is copied into a local so its fields can still be nulled after this.target is
        // reset; a second unbind throws instead.
        CreditScoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreditScoreValue = null;
        target.webView = null;
    }
}
