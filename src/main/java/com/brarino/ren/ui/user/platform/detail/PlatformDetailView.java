/*
 * View contract for the detail page: it receives the presenter and the URL to show.
 */
package com.brarino.ren.ui.user.platform.detail;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface PlatformDetailView extends ValueCallback<PlatformDetailPresenter> {
    void showUrl(String url);
}
