/*
 * Renders a flat list of mixed rows for the audit pager: date title rows and shop application
 * rows, each with its own layout registered in the constructor. convert picks the binding by item
 * type. Title rows only show the date. Application rows load the shop logo and show name,
 * distance, address and the controls that match the audit status. The two action buttons are
 * registered for child clicks, which the owning fragment handles.
 */
package com.brarino.ren.ui.alliance.manager.audit.pager;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyData;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyItem;

import java.util.List;

public class AllianceAuditPagerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  public AllianceAuditPagerAdapter(List<MultiItemEntity> data) {
    super(data);
    // Date title rows and application rows
    addItemType(BusUnionJoinApplyItem.ITEM_TITLE,
        R.layout.alliance_audit_pager_title_item);
    addItemType(BusUnionJoinApplyData.ITEM_DATA,
        R.layout.alliance_audit_pager_data_item);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
    // Items of any other type are left with whatever their layout holds.
    if (BusUnionJoinApplyItem.ITEM_TITLE == multiItemEntity.getItemType()) {
      baseViewHolder.setText(R.id.tv_alliance_audit_shop_item_title,
          ((BusUnionJoinApplyItem) multiItemEntity).getApplyTime());
    } else if (BusUnionJoinApplyData.ITEM_DATA == multiItemEntity.getItemType()) {
      BusUnionJoinApplyData item = (BusUnionJoinApplyData) multiItemEntity;
      ImageView shopLogo = baseViewHolder.getView(R.id.iv_alliance_shop_item_logo);
      // The default avatar is shown while the logo loads and when loading fails.
      RequestOptions options = new RequestOptions()
          .placeholder(R.drawable.nim_avatar_default)
          .error(R.drawable.nim_avatar_default);
      RequestBuilder<Drawable> builder = Glide.with(mContext)
          .load(item.getShopLogo());
      builder.apply(options);
      builder.into(shopLogo);
      // Province, city, area and street are joined with no separators.
      String address = item.getProvince() + item.getCity() + item.getArea() + item.getAddress();
      baseViewHolder
          .setText(R.id.tv_alliance_shop_item_name, item.getShopName())
          .setText(R.id.tv_alliance_shop_item_distance,
              DistanceFormat.formatDistanceString(item.getDistance()))
          .setText(R.id.tv_alliance_shop_item_address, address)
          .setGone(R.id.tv_alliance_shop_item_positive, "0".equals(item.getAuditStatus()))
          .setGone(R.id.tv_alliance_shop_item_negative, "0".equals(item.getAuditStatus()))
          .setGone(R.id.tv_alliance_shop_item_status_fail, "2".equals(item.getAuditStatus()))
          .setGone(R.id.tv_alliance_shop_item_status_success, "1".equals(item.getAuditStatus()))
          .addOnClickListener(R.id.tv_alliance_shop_item_positive)
          .addOnClickListener(R.id.tv_alliance_shop_item_negative);
    }
  }
}
