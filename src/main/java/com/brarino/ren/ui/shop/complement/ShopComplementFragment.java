/*
 * Displays the shop's cover image, picture list and HTML description, and forwards section taps to
 * the presenter or a routed screen. The presenter must be set through onValue before onStart,
 * onDestroyView or any tap uses it. onStart subscribes and onDestroyView unsubscribes. onLoadData
 * triggers the fetch, and its results come back through showCover, showPictures and showContent.
 */
package com.brarino.ren.ui.shop.complement;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ShopComplementFragment extends BaseFragment implements ShopComplementView {

    @BindView(R.id.iv_shop_complement_cover_modify)
    TextView ivShopComplementCoverModify;
    @BindView(R.id.tv_shop_complement_cover_status)
    TextView tvShopComplementCoverStatus;
    @BindView(R.id.iv_shop_complement_cover_picture)
    ImageView ivShopComplementCoverPicture;
    @BindView(R.id.iv_shop_complement_picture_modify)
    TextView ivShopComplementPictureModify;
    @BindView(R.id.rv_shop_complement_picture_list)
    RecyclerView rvShopComplementPictureList;
    @BindView(R.id.tv_shop_complement_picture_status)
    TextView tvShopComplementPictureStatus;
    @BindView(R.id.tv_shop_complement_content_text)
    TextView tvShopComplementContentText;

    /**
     * Set only through onValue; every lifecycle and click method here dereferences it without a
     * null check.
     */
    private ShopComplementPresenter presenter;
    private ShopComplementAdapter adapter;
    private Unbinder unbinder;

    public static ShopComplementFragment newInstance() {
        return new ShopComplementFragment();
    }

    @Override
    public void showPictures(ShopComplement complement) {
        // The modify control is hidden while the data is under review, matching the presenter's
        // refusal to open the editor then.
        ivShopComplementPictureModify.setVisibility(complement.isReviewing() ? View.GONE : View.VISIBLE);
        tvShopComplementPictureStatus.setText(complement.getStatusMsg());
        tvShopComplementPictureStatus.setVisibility(View.VISIBLE);
        // Review status picks a white card with dark text; any other status gets a black card with
        // white text.
        if(complement.isReviewing()) {
            tvShopComplementPictureStatus.setBackgroundResource(R.drawable.card_white_radius_10_bg);
            tvShopComplementPictureStatus.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tvShopComplementPictureStatus.setBackgroundResource(R.drawable.card_black_radius_10_bg);
            tvShopComplementPictureStatus.setTextColor(getResources().getColor(R.color.white));
        }

        ArrayList<ImageItem> imageItemList = new ArrayList<>();
        // A null or empty string yields an empty list, so the adapter shows its empty layout;
        // otherwise "a.jpg,b.jpg" becomes two items, and split drops trailing empty pieces.
        if(StringUtils.isNotEmpty(complement.getComplementPics())) {
            String[] pictures = complement.getComplementPics().split(",");
            for(String picture : pictures) {
                ImageItem item = new ImageItem();
                item.path = picture;
                imageItemList.add(item);
            }
        }

        adapter.setNewData(imageItemList);
    }

    @Override
    public void onLoadData() {
        presenter.loadData();
    }

    @Override
    public void showCover(ShopComplement complement) {
        // The full getComplementPics string is loaded as one image, without the comma splitting
        // used for the pictures list.
        ImageLoadUtils.loadWithPlaceholder(hostActivity, complement.getComplementPics(), ivShopComplementCoverPicture);
        ivShopComplementCoverModify.setVisibility(complement.isReviewing() ? View.GONE : View.VISIBLE);
        tvShopComplementCoverStatus.setText(complement.getStatusMsg());
        tvShopComplementCoverStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void openPictureEditor() {
        ARouter.getInstance()
                .build("/shop/complement/image")
                .navigation();
    }

    @Override
    public void onValue(ShopComplementPresenter callback) {
        presenter = callback;
    }

    @OnClick
    public void clickComplementContent() {
        // The description screen is opened straight away, without the review check the cover and
        // pictures go through.
        ARouter.getInstance()
                .build("/shop/complement/content")
                .navigation(hostActivity);
    }

    @OnClick
    public void clickComplementCover() {
        presenter.editCover();
    }

    @OnClick
    public void clickComplementPictures() {
        presenter.editPictures();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is built here, after onCreateView has bound the RecyclerView; showPictures
        // relies on it existing.
        adapter = new ShopComplementAdapter();
        adapter.setEmptyView(R.layout.shop_complement_empty_layout, rvShopComplementPictureList);
        // Tapping any picture opens the same pictures editor as tapping the section, subject to
        // the presenter's checks.
        adapter.setOnItemClickListener((adapter, view, position) -> presenter.editPictures());
        rvShopComplementPictureList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_complement_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before the views are unbound, so no callback reaches a
        // nulled view field.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void openCoverEditor() {
        ARouter.getInstance()
                .build("/shop/complement/cover")
                .navigation();
    }

    @Override
    public void showContent(String content) {
        // The description is parsed as HTML, so its tags become styled text rather than appearing
        // literally.
        tvShopComplementContentText.setText(Html.fromHtml(content));
    }
}
