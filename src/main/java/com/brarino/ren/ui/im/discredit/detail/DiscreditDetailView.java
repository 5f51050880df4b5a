/*
 * Declares what the discredit detail view must do: show a loaded record, and open the image
 * preview at a tapped position with the given transition options.
 */
package com.brarino.ren.ui.im.discredit.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.data.bean.GetDiscreditDetail;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.ArrayList;

interface DiscreditDetailView extends ValueCallback<DiscreditDetailPresenter> {

    void showDetail(GetDiscreditDetail.DiscreditInfo info);

    void openImagePreview(ArrayList<String> imageUrls, int position, ActivityOptionsCompat options);
}
