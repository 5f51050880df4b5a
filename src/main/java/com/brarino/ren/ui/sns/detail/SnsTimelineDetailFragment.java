/*
 * Renders one timeline post with its comments and lets the user page through comments and post new
 * ones, as the view half of an MVP pair. The presenter is handed in through setPresenter, starts
 * loading in onLazyInitView and is subscribed in onStart. It then calls back through showTimeline,
 * showComments, setNoMoreData, refreshComplete and the loading, toast and dialog methods. Views
 * are bound in onCreateView and the comment list and load-more footer are set up in
 * onActivityCreated. onDestroyView unsubscribes the presenter and hides any dialog before the
 * bindings are released.
 */
package com.brarino.ren.ui.sns.detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MomentComment;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wharton.sudoku.SudokuGridView;

import java.util.ArrayList;
import java.util.List;

public class SnsTimelineDetailFragment extends BaseFragment implements SnsTimelineDetailView, OnLoadMoreListener {

    /**
     * Set only through setPresenter; every handler that uses it assumes that call has already
     * happened.
     */
    private SnsTimelineDetailPresenter presenter;
    
    /**
     * Created on the first showLoading call and reused by later ones.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in onActivityCreated with an empty list, so showComments and refreshComplete must
     * not run before that.
     */
    private SnsTimelineCommentAdapter commentAdapter;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_sns_timeline_detail_avatar)
    RadiusImageView ivSnsTimelineDetailAvatar;

    @BindView(R.id.tv_sns_timeline_detail_name)
    TextView tvSnsTimelineDetailName;

    @BindView(R.id.tv_sns_timeline_detail_time)
    TextView tvSnsTimelineDetailTime;

    @BindView(R.id.sgv_sns_timeline_picture)
    SudokuGridView sgvSnsTimelinePicture;

    @BindView(R.id.tv_sns_timeline_detail_desc)
    TextView tvSnsTimelineDetailDesc;

    @BindView(R.id.iv_sns_timeline_detail_shop_avatar)
    RadiusImageView ivSnsTimelineDetailShopAvatar;

    @BindView(R.id.tv_sns_timeline_detail_shop_name)
    TextView tvSnsTimelineDetailShopName;

    @BindView(R.id.tv_sns_timeline_detail_shop_distance)
    TextView tvSnsTimelineDetailShopDistance;

    @BindView(R.id.cl_sns_timeline_detail_shop)
    ConstraintLayout clSnsTimelineDetailShop;

    @BindView(R.id.tv_sns_timeline_detail_comment_count)
    TextView tvSnsTimelineDetailCommentCount;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.et_sns_timeline_detail_comment)
    EditText etSnsTimelineDetailComment;

    @BindView(R.id.tv_sns_timeline_detail_comment_send)
    TextView tvSnsTimelineDetailCommentSend;

    @BindView(R.id.ll_sns_timeline_detail_send)
    LinearLayout llSnsTimelineDetailSend;

    static public SnsTimelineDetailFragment newInstance(){
        return new SnsTimelineDetailFragment();
    }

    @Override
    public void showComments(List<MomentComment> comments) {
        // The adapter keeps this list as its own and redraws every row.
        commentAdapter.updateComments(comments);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTimeline(SnsTimelineCompat timeline) {

        // The header avatar uses the timeline's shop avatar and falls back to the default avatar
        // while loading and on error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);

        RequestBuilder<Drawable> request = Glide.with(hostActivity).load(timeline.getShopAvatar());
        request.apply(options);
        request.into(ivSnsTimelineDetailAvatar);

        tvSnsTimelineDetailName.setText(timeline.getShopName());
        tvSnsTimelineDetailTime.setText(DateUtils.formatTimestampString(timeline.getUpdateTime()));
        tvSnsTimelineDetailDesc.setText(timeline.getContent());

        // Each string from splitCsv becomes one grid image whose thumbnail and full image use the
        // same URL.
        List<String> urls = ListUtils2.splitCsv(timeline.getPhoto());

        ArrayList<com.wharton.sudoku.SudokuImage> sudokuItems = new ArrayList<>();
        for (String url : urls) {
            com.wharton.sudoku.SudokuImage sudokuItem = new com.wharton.sudoku.SudokuImage();
            sudokuItem.setThumbUrl(url);
            sudokuItem.setImageUrl(url);
            sudokuItems.add(sudokuItem);
        }

        // The grid gets a new adapter on each showTimeline call, so a repeated call replaces the
        // images instead of adding to them.
        sgvSnsTimelinePicture.setAdapter(new com.wharton.sudoku.preview.SudokuPreviewAdapter(hostActivity, sudokuItems));
        // The lower card uses getAitShopAvatar and getAitShopName, with the shop logo placeholder
        // instead of the avatar one.
        RequestOptions shopOptions = new RequestOptions()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);

        RequestBuilder<Drawable> shopRequest = Glide.with(hostActivity).load(timeline.getAitShopAvatar());
        shopRequest.apply(shopOptions);
        shopRequest.into(ivSnsTimelineDetailShopAvatar);

        tvSnsTimelineDetailShopName.setText(timeline.getAitShopName());
        // A fixed Chinese label is prepended to the formatted distance; SetTextI18n is suppressed
        // for this concatenation and for the comment count below.
        tvSnsTimelineDetailShopDistance.setText("距离:"+DistanceFormat.formatDistanceString(timeline.getDistance()));

        // These listeners are attached here rather than at bind time, so taps on the avatar or
        // shop card do nothing until a timeline has been shown.
        ivSnsTimelineDetailAvatar.setOnClickListener(view -> presenter.openAvatar());
        clSnsTimelineDetailShop.setOnClickListener(view -> presenter.openShop());

        // The count comes from the timeline object, not from the adapter's list, so appending
        // pages or sending a comment does not change it until showTimeline runs again.
        tvSnsTimelineDetailCommentCount.setText("共" + timeline.getCommentCount() + "条评论");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each load-more gesture asks for one more page; the footer stays in its loading state
        // until refreshComplete calls finishLoadMore.
        presenter.loadComments(false);
    }

    @Override
    public void setPresenter(SnsTimelineDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The first data load starts here, so presenter must already be set when the fragment is
        // first initialised.
        presenter.loadData();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never created the dialog or if it is already hidden.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_sns_timeline_detail_comment_send)
    public void clickSendComment(){
        String comment = etSnsTimelineDetailComment.getText().toString();
        // Clearing the field before calling the presenter fires commentTextChangeListener with
        // empty text, which disables the send button until new input.
        etSnsTimelineDetailComment.setText("");
        presenter.sendComment(comment);
    }

    @OnTextChanged(value = R.id.et_sns_timeline_detail_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void commentTextChangeListener(Editable editable){
        // Any non-empty text enables the button, including text made only of spaces: a single
        // space gives length 1 and enables it.
        if(editable.toString().length() > 0){
            tvSnsTimelineDetailCommentSend.setEnabled(true);
        }else {
            tvSnsTimelineDetailCommentSend.setEnabled(false);
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Passing true tells the footer there is nothing more to load; passing false allows
        // load-more again.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void refreshComplete() {
        // Redraws the whole list and ends the load-more animation started by onLoadMore.
        commentAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToShop(String shopId) {
        // Opens the shop detail route with the shop id passed as extra_shop_id.
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(hostActivity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentReviewing() {
        // The dialog has only a message and a confirm button that just closes it.
        new AlertDialog.Builder(hostActivity)
                .setMessage("评论审核中...")
                .setPositiveButton("确认", null)
                .create()
                .show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starting with an empty list keeps getItemCount at 0 until showComments supplies data.
        commentAdapter = new SnsTimelineCommentAdapter(hostActivity, new ArrayList<MomentComment>(0));
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setAdapter(commentAdapter);

        smartRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off and only load-more at the bottom is on, and that routes to
        // onLoadMore through this fragment as listener.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        // After a load finishes, the content scrolls so newly loaded rows come into view.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sns_timeline_detail_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        // The presenter is unsubscribed and the dialog closed before unbind sets every view field
        // to null.
        presenter.unsubscribe();
        hideLoading();

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.subscribe();
    }

    @Override
    public void showLoading(String msg) {
        if(progressDialog == null){
            progressDialog = new ProgressDialog(hostActivity);
        }

        // The cancel listener is set again on every call; cancelling the dialog, for example with
        // the back button, also finishes the host activity.
        progressDialog.setOnCancelListener(dialog -> {
            dialog.dismiss();
            hostActivity.finish();
        });

        progressDialog.setMessage(msg);

        // If the dialog is already showing, only its message changes.
        if(progressDialog.isShowing()){
            return;
        }
        progressDialog.show();
    }
}
