/*
 * A CardView that inflates member_fission_share_content and shows a QR code bitmap together with a
 * list of MemberLevel items rendered by MemberFissionPosterAdapter. initView binds the two view
 * fields through MemberFissionShareView_ViewBinding, and all three constructors call it after
 * super. The setters then fill the bound views and return this for chaining.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.ui.member.fission.popup.MemberFissionPosterAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberFissionShareView extends CardView {
    @BindView(R.id.iv_member_fission_poster_qr_code)
    CircleImageView ivMemberFissionPosterQrCode;
    @BindView(R.id.rv_member_fission_poster_coupon_list)
    RecyclerView rvMemberFissionPosterCouponList;

    public MemberFissionShareView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.member_fission_share_content, this, true);
        // With attach set to true, inflate returns the root that was passed in, which is this
        // card, so the binding searches the card's children.
        ButterKnife.bind(this, root);
    }

    /**
     * Each call builds a new adapter and replaces the RecyclerView's adapter, so the list shown is
     * reset rather than extended. No layout manager is set here.
     */
    public MemberFissionShareView setCouponList(List<MemberLevel> list) {
        BaseQuickAdapter<MemberLevel, BaseViewHolder> adapter = new MemberFissionPosterAdapter();
        adapter.setNewData(list);
        rvMemberFissionPosterCouponList.setAdapter(adapter);
        return this;
    }

    /**
     * The bitmap goes to a CircleImageView, which draws it clipped to a circle.
     */
    public MemberFissionShareView setQrCode(Bitmap bitmap) {
        ivMemberFissionPosterQrCode.setImageBitmap(bitmap);
        return this;
    }

    public MemberFissionShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MemberFissionShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
}
