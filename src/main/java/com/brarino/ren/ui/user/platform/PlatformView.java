/*
 * View contract for the platform list: it receives the presenter through setPresenter, results
 * through showPlatforms and errors through showMessage.
 */
package com.brarino.ren.ui.user.platform;

import com.brarino.ren.data.bean.PlatformItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

public interface PlatformView extends ValueCallback<PlatformPresenter> {

    void showMessage(String message);

    void showPlatforms(List<PlatformItem> platformItems);
}
