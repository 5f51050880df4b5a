/*
 * Shows help categories as tabs above a list of expandable sub-categories. initData fetches the
 * help list on an IO thread, maps the response to categories, then on the main thread fills the
 * tabs and shows the first category. Selecting a tab rebuilds the list for that category.
 * onActivityCreated creates the adapter and both listeners, and a tap on a question opens its
 * detail screen by route. The categories field is shared between the fetch result and the tab
 * listener, and onDestroy cancels pending requests and unbinds the views.
 */
package com.brarino.ren.ui.user.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.global.help.GlobalQuestionHelp;
import com.brarino.ren.data.bean.global.help.HelpCategory;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.data.bean.global.help.HelpSubCategory;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.tab.CommonTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterFragment extends BaseFragment {
  @BindView(R.id.tab_help_list_layout) CommonTabLayout tabHelpListLayout;
  @BindView(R.id.rv_help_center_list) RecyclerView rvHelpCenterList;
  private Unbinder unbinder;
  /**
   * Holds the help-list request so onDestroy can cancel it if the fragment goes away before the
   * response arrives.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private HelpCenterAdapter adapter;
  private List<HelpCategory> categories;

  public static HelpCenterFragment newInstance() {
    return new HelpCenterFragment();
  }

  /**
   * Flattens one category into top-level rows: each sub-category becomes a header, and its
   * questions are attached as children that stay hidden until expand inserts them. A null
   * sub-category list produces an empty list.
   */
  private void showCategory(HelpCategory category) {
    List<MultiItemEntity> items = new ArrayList<>();
    List<HelpSubCategory> subCategories = category.getData();
    if (null != subCategories) {
      for (HelpSubCategory subCategory : subCategories) {
        // Rows start collapsed, since the new list holds no questions below them.
        subCategory.setExpanded(false);
        items.add(subCategory);
        List<HelpQuestion> questions = subCategory.getData();
        // The questions are attached once: the category is shown again each time its tab is
        // selected.
        if (subCategory.getSubItems() == null && null != questions) {
          for (HelpQuestion question : questions) {
            subCategory.addSubItem(question);
          }
        }
      }
    }
    // Replaces the whole list, dropping the rows of the category shown before.
    adapter.setNewData(items);
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    Disposable disposable = ApiServices.getGlobalApi()
        .fetchHelpList()
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<>())
        .map(GlobalQuestionHelp::getCategories)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(categories -> {
          this.categories = categories;
          // An empty result leaves the tabs and the list untouched; the tab data is passed as a
          // fresh ArrayList copy of the categories.
          if (categories.size() > 0) {
            tabHelpListLayout.setTabData(new ArrayList<>(this.categories));
            showCategory(this.categories.get(0));
          }
        }, throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  @OnClick public void clickQuestionSearch() {
    ARouter.getInstance().build("/help/search").navigation();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    adapter = new HelpCenterAdapter();
    // Only question rows navigate, passing the question as a parcelable under the
    // extra_question_info key that HelpQuestionActivity injects; header clicks are only logged.
    adapter.setOnItemClickListener((adapter, view, position) -> {
      MultiItemEntity entity = this.adapter.getItem(position);
      if (null == entity) return;
      if (HelpSubCategory.ITEM_TYPE == entity.getItemType()) {
        Logger.info(entity);
      } else if (HelpQuestion.ITEM_TYPE == entity.getItemType()) {
        HelpQuestion question = (HelpQuestion) entity;
        ARouter.getInstance()
            .build("/help/question")
            .withParcelable("extra_question_info", question)
            .navigation();
      }
    });
    rvHelpCenterList.setAdapter(adapter);

    tabHelpListLayout.setOnTabSelectListener(new com.gardevex.uilib.tab.listener.OnTabSelectListener() {
      @Override public void onTabReselect(int position) {

      }

      @Override public void onTabSelect(int position) {
        // A tab position indexes categories in the order handed to setTabData, so selecting tab 1
        // shows categories.get(1).
        showCategory(categories.get(position));
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.help_center_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroy() {
    // Pending requests are cleared before unbinding, so a late response does not reach views that
    // unbind has set to null.
    disposables.clear();
    unbinder.unbind();
    super.onDestroy();
  }
}
