/*
 * Manages the list header. It inflates the header layout once against the recycler view and binds
 * its nickname and avatar views, which bind fills later when the presenter reports the owner.
 */
package com.brarino.ren.ui.timeline.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;

/**
 * 动态列表顶部头部UI
 */
class MomentListHeaderViewHolder {

    private View headerView;

    @BindView(R.id.tv_moment_list_nickname)
    TextView tvMomentListNickname;

    @BindView(R.id.iv_moment_list_avatar)
    ImageView ivMomentListAvatar;

    MomentListHeaderViewHolder(RecyclerView recyclerView) {

        // Inflated with attachToRoot set to false so the adapter can add it as a header; the
        // recycler view supplies only the context and the layout params.
        headerView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.momenet_list_header_item, recyclerView, false);
        ButterKnife.bind(this, headerView);
    }

    /**
     * Called by the fragment's showHeader; either argument may be the null owner extra from the
     * Intent.
     */
    public void bind(String nickname, String avatar) {

        tvMomentListNickname.setText(nickname);
        ImageLoadUtils.loadAvatar(headerView.getContext(), avatar, ivMomentListAvatar);
    }

    View getHeaderView() {
        return headerView;
    }
}
