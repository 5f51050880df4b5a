/*
 * A CardView with 10dp rounded corners that inflates member_rebate_share_content. It shows a QR
 * bitmap and a list of MemberLevel items rendered by MemberRebatePosterAdapter. The view fields
 * are bound through MemberRabateShareView_ViewBinding in initView, which all three constructors
 * call after super. MemberRebateBigImageWindow holds one of these and snapshots it to save as an
 * image.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.ui.member.MemberRebatePosterAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberRabateShareView extends CardView {
    @BindView(R.id.iv_member_rebate_poster_qr_code)
    CircleImageView ivMemberRebatePosterQrCode;
    @BindView(R.id.rv_member_rebate_poster_coupon_list)
    RecyclerView rvMemberRebatePosterCouponList;

    public MemberRabateShareView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The 10dp radius is converted to pixels by DisplayUtils and applied before the content is
        // inflated.
        setRadius(DisplayUtils.dpToPx(10.0F));
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.member_rebate_share_content, this, true);
        // bind(this, this) searches this card, which after inflating with attach set to true holds
        // the layout as its child, so this has the same effect as binding to the inflate result.
        ButterKnife.bind(this, this);
    }

    public MemberRabateShareView setCouponList(List<MemberLevel> list) {
        // Each call builds a fresh adapter and swaps it in, so an earlier list is replaced rather
        // than added to.
        BaseQuickAdapter<MemberLevel, BaseViewHolder> adapter = new MemberRebatePosterAdapter();
        adapter.setNewData(list);
        rvMemberRebatePosterCouponList.setAdapter(adapter);
        return this;
    }

    public MemberRabateShareView setQrCode(Bitmap bitmap) {
        ivMemberRebatePosterQrCode.setImageBitmap(bitmap);
        return this;
    }

    public MemberRabateShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemberRabateShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
