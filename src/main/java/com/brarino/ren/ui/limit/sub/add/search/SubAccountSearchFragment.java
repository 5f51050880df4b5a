/*
 * Search screen for a sub-account: the typed key goes to the presenter, and this fragment shows a
 * loading dialog, a notice dialog for messages, or opens the add page with the found item. The
 * presenter arrives through onValue. onStart calls onPause2 so the presenter creates its
 * disposable set, and onDestroyView calls onResume2 to clear pending requests before views are
 * unbound.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.NoticeDialog;

public class SubAccountSearchFragment extends BaseFragment implements SubAccountSearchView{

    private SubAccountSearchPresenter presenter;
    private LoadingDialog loadingDialog;

    public static SubAccountSearchFragment newInstance(){
        return new SubAccountSearchFragment();
    }

    @Override
    public void showMessage(String msg){
        // Each message uses the same fixed title and one confirm button with no listener, and
        // setCancelable(false) keeps it from closing on a back press.
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("添加BOSS卖子账号");
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositive("确定",null);
        builder.create().show();
    }

    @Override
    public void onValue(SubAccountSearchPresenter presenter){
        this.presenter = presenter;
    }

    @Override public void hideLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override public void showLoading() {
        // The dialog is built once and reused; the isShowing checks make repeated showLoading or
        // hideLoading calls harmless.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sub_account_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before unbinding so no callback reaches views that are
        // about to be nulled.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @BindView(R.id.et_sub_account_search_value)
    EditText etSubAccountSearchValue;

    @OnClick
    public void clickSearchSubmit(){
        // An empty field is passed on as is; the presenter rejects it.
        String key = etSubAccountSearchValue.getText().toString();
        presenter.searchAccount(key);
    }

    /**
     * 跳转到添加页面
     */
    @Override
    public void navigateToAddAccount(SubAccountItem item){
        // The found item travels as a Parcelable extra under PERSON_BEAN to the add route.
        ARouter.getInstance().build("/sub/account/add")
            .withParcelable("PERSON_BEAN",item)
            .navigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }
}
