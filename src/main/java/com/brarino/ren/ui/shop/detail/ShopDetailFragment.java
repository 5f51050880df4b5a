/*
 * Renders one shop's detail screen and forwards most user actions to a presenter, acting as the
 * view in a presenter pairing. The presenter arrives through setPresenter, is started on lazy
 * init, resumed on each start and destroyed with the view. In between, it calls the show* methods
 * to fill the header, shortcut, chain, goods and moment sections, and the open* methods to move to
 * other routes. Most of those routes receive the shop id as the "extra_shop_id" string. The header
 * background is a blurred shop image, and that image's palette decides the tint of the header text
 * and icons.
 */
package com.brarino.ren.ui.shop.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShortcutTab;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.shop.detail.content.goods.ShopGoodsAdapter;
import com.brarino.ren.widget.VirtualWaiterPopupWindow;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailFragment extends BaseFragment implements ShopDetailView {

	@BindView(R.id.cl_shop_detail_chain_layout)
	ConstraintLayout
			clShopDetailChainLayout;
	@BindView(R.id.cl_shop_detail_goods_layout)
	ConstraintLayout
			clShopDetailGoodsLayout;
	@BindView(R.id.cl_shop_detail_moment_layout)
	ConstraintLayout
			clShopDetailMomentLayout;
	@BindView(R.id.iv_shop_detail_chain_single_avatar)
	RadiusImageView
			ivShopDetailChainSingleAvatar;
	@BindView(R.id.navigation_compat_layout)
	LinearLayout
			navigationCompatLayout;
	@BindView(R.id.navigation_back)
	ImageView
			navigationBack;
	@BindView(R.id.navigation_focus)
	ImageView
			navigationFocus;
	@BindView(R.id.rv_shop_detail_moment_list)
	RecyclerView
			rvShopDetailMomentList;
	@BindView(R.id.rv_shop_detail_short_cut_list)
	RecyclerView
			rvShopDetailShortCutList;
	@BindView(R.id.rv_shop_detail_goods_list)
	RecyclerView
			rvShopDetailGoodsList;
	@BindView(R.id.iv_shop_detail_shop_avatar)
	CircleImageView
			ivShopDetailShopAvatar;
	@BindView(R.id.cl_shop_detail_navigation_background)
	ConstraintLayout
			clShopDetailNavigationBackground;
	@BindView(R.id.tv_shop_detail_chain_single_name)
	TextView
			tvShopDetailChainSingleName;
	@BindView(R.id.tv_shop_detail_goods_title)
	TextView
			tvShopDetailGoodsTitle;
	@BindView(R.id.tv_shop_detail_navigation_more)
	TextView
			tvShopDetailNavigationMore;
	@BindView(R.id.tv_shop_detail_chain_count)
	TextView
			tvShopDetailChainCount;
	@BindView(R.id.tv_shop_detail_chain_title)
	TextView
			tvShopDetailChainTitle;
	@BindView(R.id.tv_shop_detail_shop_classify)
	TextView
			tvShopDetailShopClassify;
	@BindView(R.id.tv_shop_detail_chain_single_address)
	TextView
			tvShopDetailChainSingleAddress;
	@BindView(R.id.tv_shop_detail_chain_single_transfer)
	TextView
			tvShopDetailChainSingleTransfer;
	@BindView(R.id.tv_shop_detail_shop_name)
	TextView
			tvShopDetailShopName;
	@BindView(R.id.tv_shop_detail_shop_location)
	TextView
			tvShopDetailShopLocation;
	@BindView(R.id.tv_shop_detail_moment_title)
	TextView
			tvShopDetailMomentTitle;

	/**
	 * Assigned only through setPresenter, and then dereferenced by the lifecycle callbacks and
	 * click handlers, so it must be set before the fragment starts or they throw a
	 * NullPointerException.
	 */
	private ShopDetailPresenter presenter;
	private Unbinder unbinder;
	/**
	 * Holds the permission-request subscription from showShopLocation so that onDestroyView can
	 * cancel it.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	private ShopDetailShortcutAdapter shortcutAdapter;
	private ShopGoodsAdapter goodsAdapter;
	private ShopDetailSnsAdapter snsAdapter;

	/**
	 * Takes no arguments; the shop id goes to the presenter, not to this fragment.
	 */
	public static ShopDetailFragment newInstance() {
		return new ShopDetailFragment();
	}

	@Override
	public void setPresenter(ShopDetailPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * The first data load is triggered here, so the presenter must already be set when lazy init
	 * runs.
	 */
	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		presenter.start();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapters are built here, after onCreateView has bound the RecyclerViews; each list
		// turns nested scrolling off and declares a fixed size.
		shortcutAdapter = new ShopDetailShortcutAdapter();
		shortcutAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onTabSelected(position));
		rvShopDetailShortCutList.setNestedScrollingEnabled(false);
		rvShopDetailShortCutList.setHasFixedSize(true);
		rvShopDetailShortCutList.setAdapter(shortcutAdapter);

		// Starts with an empty list of capacity 0; showGoods fills it later.
		goodsAdapter = new ShopGoodsAdapter(activity, new ArrayList<>(0));
		goodsAdapter.setOnItemClickListener((view, position) -> presenter.onGoodsItemClick(position));
		rvShopDetailGoodsList.setNestedScrollingEnabled(false);
		rvShopDetailGoodsList.setHasFixedSize(true);
		rvShopDetailGoodsList.setAdapter(goodsAdapter);

		snsAdapter = new ShopDetailSnsAdapter();
		// A moment opens timeline detail with the whole item as a parcelable, an advert opens
		// advert detail with only its id, and any other kind of item is ignored, as is a null
		// item.
		snsAdapter.setOnItemClickListener((adapter, view, position) -> {
			SnsTimelineCompat item = snsAdapter.getItem(position);
			if (item == null) {
				return;
			}
			if (item.isMoment()) {
				ARouter.getInstance().build("/sns/timeline/detail").withParcelable("extra_timeline_item", item).navigation();
			} else if (item.isAdvert()) {
				ARouter.getInstance().build("/advert/detail").withString("extra_advert_id", item.getId()).navigation();
			}
		});
		// Only moments react to child clicks: the mentioned shop id opens another instance of this
		// same "/shop/detail" route.
		snsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			SnsTimelineCompat item = snsAdapter.getItem(position);
			if (item == null || !item.isMoment()) {
				return;
			}

			openShopDetail(item.getAitShopId());
		});
		rvShopDetailMomentList.setNestedScrollingEnabled(false);
		rvShopDetailMomentList.setHasFixedSize(true);
		rvShopDetailMomentList.setAdapter(snsAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.shop_detail_fragment, container, false);
		unbinder = ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onDestroyView() {
		// Disposables are cleared first so a pending permission result can no longer navigate;
		// unbinding then nulls the bound views, which the palette callback checks for; the
		// presenter is destroyed last.
		disposables.clear();
		unbinder.unbind();
		presenter.destroy();
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, including when the user returns from a page opened here, not only
		// on first display.
		presenter.resume();
	}

	@Override
	public void openComplainPage(String shopId) {
		ARouter.getInstance().build("/shop/complaints").withString("extra_shop_id", shopId).navigation();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void showChainShop(int count, ChainShopItem item) {
		clShopDetailChainLayout.setVisibility(View.VISIBLE);
		tvShopDetailChainCount.setText("(" + count + ")");
		RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.shop_logo_default).error(R.drawable.shop_logo_default);
		RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(item.getSlogo());
		requestBuilder.apply(options);
		requestBuilder.into(ivShopDetailChainSingleAvatar);
		tvShopDetailChainSingleName.setText(item.getSname());
		tvShopDetailChainSingleAddress.setText(item.getSlocation());
	}

	@Override
	public void openTimelinePage(String shopId) {
		ARouter.getInstance().build("/shop/timeline").withString("extra_shop_id", shopId).navigation();
	}

	@Override
	public void openGoodsPage(String shopId) {
		ARouter.getInstance().build("/shop/goods/browser").withString("extra_shop_id", shopId).navigation();
	}

	@Override
	public void showShopMenu() {
		// A new popup is built on each call; the telephone click dismisses it before asking the
		// presenter to dial.
		VirtualWaiterPopupWindow popupWindow = new VirtualWaiterPopupWindow(activity);
		popupWindow.setOnTelephoneClickListener(view -> {
			popupWindow.dismiss();
			presenter.dialVirtualPhone();
		});
		popupWindow.setPopupGravity(Gravity.CENTER);
		popupWindow.showPopupWindow();
	}

	/**
	 * Not part of the view interface; the moment child-click listener uses it to open a mentioned
	 * shop.
	 */
	public void openShopDetail(String shopId) {
		ARouter.getInstance().build("/shop/detail").withString("extra_shop_id", shopId).navigation();
	}

	@Override
	public void openChainShopDetail(String shopId) {
		ARouter.getInstance().build("/chain/browser").withString("extra_shop_id", shopId).navigation();
	}

	/**
	 * Shares the shop's mini program page, the page that the shop statistics screen shares for
	 * one's own shop.
	 */
	@Override
	public void showShareDialog(String shopId) {
		// The share path carries the shop id as the sid query parameter, so shop id "42" gives
		// "pages/moreShop/moreShop?sid=42".
		ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
		builder.setPlatform(3);
		builder.setShareType(104);
		builder.setUserName("MINI_PROGRAM_ORIGINAL_ID");
		builder.setPath("pages/moreShop/moreShop?sid=" + shopId);
		builder.setMiniprogramType(0);
		builder.setTitle("好邻居|店铺分享");
		builder.setWebUrl("https://shop.example/");
		builder.share();
	}

	@Override
	public void showMoments(List<SnsTimelineCompat> items) {
		// An empty list leaves both the adapter and the section visibility unchanged, so any
		// earlier moments stay on screen; a null list throws.
		if (items.size() > 0) {
			snsAdapter.setNewData(items);
			clShopDetailMomentLayout.setVisibility(View.VISIBLE);
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void showGoods(int total, List<GoodsItem> items) {
		// The gate is the reported total, not the list size: a total of 0 leaves the section
		// untouched even if items is non-empty.
		if (total > 0) {
			clShopDetailGoodsLayout.setVisibility(View.VISIBLE);
			goodsAdapter.setGoods(items);
		}
	}

	@Override
	public void openGoodsDetail(String goodsId) {
		ARouter.getInstance().build("/goods/detail").withString("extra_goods_id", goodsId).navigation();
	}

	@Override
	public void showVirtualPhone(String phone) {
		// 开启拨号功能
		Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		// ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
		// needed. The new-task flag lets the dialer start in its own task.
		dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(dialIntent);
	}

	@Override
	public void openShopTab(String shopId) {
		ARouter.getInstance().build("/shop/transfer").withString("extra_shop_id", shopId).navigation();
	}

	/**
	 * Created lazily on the first showLoading and reused after that.
	 */
	private LoadingDialog loadingDialog;

	@OnClick
	void onNavigationBack() {
		// The only click handler that does not go through the presenter.
		activity.finish();
	}

	@OnClick
	void onNavigationComplain() {
		presenter.complainShop();
	}

	@OnClick
	void clickChainTransfer() {
		presenter.openChainTransfer();
	}

	@OnClick
	void onNavigationShare() {
		presenter.shareShop();
	}

	@OnClick
	void clickChainMore() {
		presenter.openChainList();
	}

	@OnClick
	void clickGoodsMore() {
		presenter.openGoodsList();
	}

	@OnClick
	void clickMomentMore() {
		presenter.openMomentList();
	}

	@OnClick
	void clickShopMore() {
		presenter.openShopMore();
	}

	@OnClick
	void clickShopLocation() {
		presenter.openShopLocation();
	}

	@OnClick
	void onNavigationFocus() {
		presenter.toggleFocus();
	}

	@Override
	public void showShopInfo(ShopInfoCompat shopInfo) {
		RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.shop_logo_default).error(R.drawable.shop_logo_default);
		// The avatar load is bound to this fragment's lifecycle, unlike the chain logo, which uses
		// the activity.
		RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(shopInfo.getAvatar());
		requestBuilder.apply(options);
		requestBuilder.into(ivShopDetailShopAvatar);

		Object model;
		String url;
		// The background prefers the complement photo and falls back to the avatar; model and url
		// always hold the same string.
		if (TextUtils.isEmpty(shopInfo.getHeadcomplementphoto())) {
			url = shopInfo.getAvatar();
			model = url;
		} else {
			url = shopInfo.getHeadcomplementphoto();
			model = url;
		}

		// Blur with radius 5 and sampling 10; the blur background drawable covers both the loading
		// and the failure cases.
		RequestOptions blurOptions = RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(5, 10))
				.placeholder(R.drawable.ic_shop_detail_blur_background)
				.error(R.drawable.ic_shop_detail_blur_background);

		RequestBuilder<Bitmap> backgroundRequest = Glide.with(this).asBitmap();
		// When both images are empty, the placeholder drawable itself is loaded as the background,
		// and it still passes through the blur and the palette step.
		backgroundRequest.load(TextUtils.isEmpty(url) ? Integer.valueOf(R.drawable.ic_shop_detail_blur_background) : model);
		backgroundRequest.apply(blurOptions);
		// Once the bitmap is ready it becomes the navigation background, and the same bitmap is
		// handed to the palette step that tints the header text.
		backgroundRequest.into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				clShopDetailNavigationBackground.setBackground(new BitmapDrawable(getResources(), resource));
				applyPaletteColor(resource);
			}
		});

		// Only a focus value of 1 marks the shop as followed; any other value clears the
		// selection.
		navigationFocus.setSelected(shopInfo.getFocus() == 1);

		tvShopDetailShopName.setText(shopInfo.getShopname());

		tvShopDetailShopLocation.setText(shopInfo.getAddress());
		// The service type is shown when present; otherwise the text falls back to the shop-type
		// description.
		if (TextUtils.isEmpty(shopInfo.getServicetype())) {
			tvShopDetailShopClassify.setText(shopInfo.getStype_desc());
		} else {
			tvShopDetailShopClassify.setText(shopInfo.getServicetype());
		}

	}

	/**
	 * Called only from the background target in showShopInfo, so the tint always matches the
	 * bitmap actually shown.
	 */
	private void applyPaletteColor(Bitmap resource) {
		// The palette is generated asynchronously. The callback takes the first non-null swatch
		// from three in fixed order, and falls back to color_262626 when there is no palette or no
		// swatch. Once the view is gone, unbind has nulled the texts and the result is dropped.
		Palette.from(resource).generate(palette -> {
			if (tvShopDetailShopName == null) {
				return;
			}
			if (palette == null) {
				applyTextColor(getResources().getColor(R.color.color_262626));
				return;
			}

			Palette.Swatch item = palette.getVibrantSwatch();
			if (item != null) {
				applyTextColor(item.getTitleTextColor());
				return;
			}

			item = palette.getMutedSwatch();
			if (item != null) {
				applyTextColor(item.getTitleTextColor());
				return;
			}

			item = palette.getDarkMutedSwatch();
			if (item != null) {
				applyTextColor(item.getTitleTextColor());
				return;
			}

			applyTextColor(getResources().getColor(R.color.color_262626));
		});
	}

	/**
	 * All four header texts take the color, but only the location, classify and "more" texts have
	 * their compound drawables tinted as well.
	 */
	private void applyTextColor(int color) {
		tvShopDetailShopName.setTextColor(color);
		tvShopDetailShopLocation.setTextColor(color);
		tvShopDetailShopClassify.setTextColor(color);

		tvShopDetailNavigationMore.setTextColor(color);

		tintDrawables(color, tvShopDetailShopLocation);
		tintDrawables(color, tvShopDetailShopClassify);

		tintDrawables(color, tvShopDetailNavigationMore);
	}

	/**
	 * SRC_IN replaces each drawable's colors with the given color and keeps its alpha; empty slots
	 * among the four compound drawable positions are skipped.
	 */
	private void tintDrawables(int color, TextView textView) {
		for (Drawable drawable : textView.getCompoundDrawables()) {
			if (drawable != null) {
				drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
			}
		}
	}

	@Override
	public void openChainPage(String shopId) {
		ARouter.getInstance().build("/shop/chain/browser").withString("extra_shop_id", shopId).navigation();
	}

	@Override
	public void openShopMorePage(String shopId) {
		ARouter.getInstance().build("/shop/detail/more").withString("extra_shop_id", shopId).navigation();
	}

	@Override
	public void showShopLocation(String shopName, String address, double shopLongitude, double shopLatitude) {
		// requestEach emits a result for the permission. Navigation happens only when it is
		// granted, and a denial does nothing. The subscription is kept so that destroying the view
		// cancels it.
		Disposable openShopNavigationDisposable = new RxPermissions(activity).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
				.subscribe(granted -> {
					if (granted.granted) {
						ARouter.getInstance().build("/shop/navigation")
								.withString("extra_shop_name", shopName)
								.withString("extra_shop_address", address)
								.withDouble("extra_shop_longitude", shopLongitude)
								.withDouble("extra_shop_latitude", shopLatitude)
								.navigation();
					}
				});
		disposables.add(openShopNavigationDisposable);
	}

	@Override
	public void showShortcuts(List<ShortcutTab> items) {
		shortcutAdapter.setNewData(items);
	}

	@Override
	public void showError(String errorMessage) {
		Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showLoading() {
		// Repeated calls reuse one dialog and never stack a second one on screen.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(activity).create();
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@Override
	public void hideLoading() {
		// Does nothing when no dialog was ever created or the dialog is already hidden.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void openChainTransfer(String shopId) {
		ARouter.getInstance().build("/chain/transfer").withString("extra_shop_id", shopId).navigation();
	}

}
