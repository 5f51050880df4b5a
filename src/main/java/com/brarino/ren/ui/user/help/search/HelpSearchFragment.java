/*
 * Runs the help search screen: a keyword box, a results list and a recent-keyword history section.
 * When data loads, the results list shows hot questions from the help list request. A search from
 * the keyboard or a history tap replaces that list with matches and stores the keyword under
 * category 1, which the history query reads back. Tapping a result opens the question route with
 * the question attached. Network subscriptions go into one composite and are cleared when the view
 * is destroyed, before the views are unbound.
 */
package com.brarino.ren.ui.user.help.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.global.help.GlobalQuestionHelp;
import com.brarino.ren.data.bean.global.help.GlobalQuestionHelpSearch;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.data.local.database.cache.CacheDatabase;
import com.brarino.ren.data.local.database.cache.KeywordHistory;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HelpSearchFragment extends BaseLoadingFragment {

    @BindView(R.id.et_help_search_keyword)
    EditText etHelpSearchKeyword;
    @BindView(R.id.tv_help_search_result_title)
    TextView tvHelpSearchResultTitle;
    @BindView(R.id.rv_help_search_result_list)
    RecyclerView rvHelpSearchResultList;
    @BindView(R.id.tv_help_search_history_title)
    TextView tvHelpSearchHistoryTitle;
    @BindView(R.id.v_help_search_history_line)
    View vHelpSearchHistoryLine;
    @BindView(R.id.tv_help_search_history_remove)
    TextView tvHelpSearchRemoveHistory;
    @BindView(R.id.rv_help_search_history_list)
    RecyclerView rvHelpSearchHistoryList;

    /**
     * Holds both the hot-question load and every search, so onDestroyView can cancel them
     * together; clear leaves the composite usable if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    private HelpSearchAdapter searchAdapter;
    private HelpHistoryAdapter historyAdapter;

    public static HelpSearchFragment newInstance() {
        return new HelpSearchFragment();
    }

    /**
     * Both the IME search action and a hardware Enter key start a search with the trimmed text.
     * Returning true consumes the event; false leaves any other action to the default handling.
     */
    private boolean onSearchAction(TextView tv, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(etHelpSearchKeyword.getText().toString().trim());
            return true;
        }
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            search(etHelpSearchKeyword.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Used as a doOnNext step, so the keyword is stored only after the response has mapped to a
     * result list. Because subscribeOn io sits ahead of it, the database insert runs on the io
     * thread, not the main thread.
     */
    private Consumer<List<HelpQuestion>> saveKeyword(String keyword) {
        return result -> CacheDatabase.getInstance().keywordDao().insert(
                KeywordHistory.create(1, keyword));
    }

    /**
     * The request runs on the io thread, and only the final subscribe callbacks move to the main
     * thread, where the views can be touched. An empty trimmed keyword is still sent. A failure
     * only hides the loading indicator, leaving the previous list and title in place.
     */
    private void search(String keyword) {
        Disposable disposable = ApiServices
                .getGlobalApi()
                .searchHelp(keyword)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GlobalQuestionHelpSearch::getData)
                .doOnNext(saveKeyword(keyword))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> showLoading())
                .subscribe(data -> {
                    hideLoading();
                    // The title switches to the search-results label only after a successful
                    // search, so while the hot questions are shown the title keeps its initial
                    // text.
                    tvHelpSearchResultTitle.setText("搜索结果");
                    searchAdapter.setNewData(data);
                }, t -> hideLoading());

        disposables.add(disposable);
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        // Fills the results list with hot questions before any search; errors are only logged,
        // which leaves the list empty. It needs searchAdapter, created in onActivityCreated, to
        // exist by the time the result arrives.
        Disposable disposable = ApiServices
                .getGlobalApi()
                .fetchHelpList()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GlobalQuestionHelp::getHotQuestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> searchAdapter.setNewData(data),
                        t -> Logger.error(t));

        disposables.add(disposable);
    }

    @OnClick(R.id.tv_help_search_history_remove)
    public void clickHistoryRemove() {
        // The history section is not refreshed here; it changes only through the observer
        // registered in onActivityCreated.
        CacheDatabase.getInstance().keywordDao().deleteAll();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        etHelpSearchKeyword.setOnEditorActionListener(this::onSearchAction);

        // The adapters are built here, after onCreateView has bound the views they attach to.
        searchAdapter = new HelpSearchAdapter();
        searchAdapter.setEmptyView(R.layout.shop_complement_empty_layout, rvHelpSearchHistoryList);
        // Tapping a result opens /help/question with the question passed as a parcelable extra; a
        // null item, such as one for a position outside the data, is ignored.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            HelpQuestion question = searchAdapter.getItem(position);
            if (question == null) {
                return;
            }
            ARouter
                    .getInstance()
                    .build("/help/question")
                    .withParcelable("extra_question_info", question)
                    .navigation();
        });

        rvHelpSearchResultList.setAdapter(searchAdapter);

        historyAdapter = new HelpHistoryAdapter();
        historyAdapter.setEmptyView(R.layout.shop_complement_empty_layout, rvHelpSearchHistoryList);
        // Tapping a history keyword reruns the search with that keyword, which stores the keyword
        // again.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeywordHistory keyword = historyAdapter.getItem(position);
            if (keyword == null) {
                return;
            }
            search(keyword.getKeyword());
        });

        rvHelpSearchHistoryList.setAdapter(historyAdapter);

        // Reads category 1, the same category that search writes. The observer is tied to this
        // fragment's lifecycle, and a null or empty result hides the whole history section instead
        // of showing an empty list.
        CacheDatabase.getInstance().keywordDao().findByCategory(1, 5).observe(this, keywords -> {
            if (keywords == null || keywords.isEmpty()) {
                setHistoryVisible(false);
            } else {
                setHistoryVisible(true);
                historyAdapter.setNewData(keywords);
            }
        });
    }

    /**
     * Keeps the title, divider line, remove button and list shown or hidden together.
     */
    private void setHistoryVisible(boolean visibility) {
        vHelpSearchHistoryLine.setVisibility(visibility ? View.VISIBLE : View.GONE);
        rvHelpSearchHistoryList.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tvHelpSearchHistoryTitle.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tvHelpSearchRemoveHistory.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_search_fragment, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before unbinding because their callbacks write to bound
        // views, and unbind sets those fields to null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
