/*
 * Loads articles from the repository ten per page, puts a date header before the first article of
 * each day, and hands the merged list to the view on the main thread. The page number and the set
 * of dates already headed persist between calls, so a load-more continues the headings of earlier
 * pages. Each subscription is added to a disposable container that subscribe creates and
 * unsubscribe clears, so subscribe must run before loadArticles.
 */
package com.brarino.ren.ui.article;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.data.bean.ArticleBean;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ArticlePresenterImpl implements ArticlePresenter {

    private ArticleView view;
    private ApiRepository dataManager;

    /**
     * Last page requested, 1-based; 0 before the first load.
     */
    private int page;
    private List<ArticleBean> articles;
    /**
     * Dates that already have a header across all loaded pages, so a day spanning two pages gets
     * only one header.
     */
    private List<String> loadedDates = new ArrayList<>();

    private CompositeDisposable disposables;

    ArticlePresenterImpl(ArticleView view, ApiRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
        view.onValue(this);
    }

    @Override
    public void loadArticles(final boolean refresh) {
        if (refresh) {
            loadedDates.clear();
            page = 1;
        } else {
            // Incremented before the request; onError rolls it back so the next load-more asks for
            // the same page again.
            ++page;
        }

        // The page size of 10 matches the short-page test in onNext; change both together.
        dataManager.fetchArticles(page, 10)
                .flatMap(businessData -> {
                    // article list
                    final List<ArticleBean> list = businessData;
                    final List<ArticleBean> data = new ArrayList<>();
                    for (int i = 0; i < list.size(); ++i) {
                        ArticleBean article = list.get(i);
                        // publish time format with string
                        String format = DateUtils.formatStringWithPattern(article.getTime(), "yyyy-MM-dd");
                        if (!loadedDates.contains(format)) {
                            loadedDates.add(format);
                            // add date
                            ArticleBean dateBean = new ArticleBean();
                            dateBean.setType(1);
                            dateBean.setFormat(format);
                            data.add(dateBean);
                        }
                        // Type 2 marks article rows, the only type onItemClick opens; the adapter
                        // draws any type other than 1 as an article.
                        article.setType(2);
                        data.add(article);
                    }
                    return Observable.just(data);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ArticleBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ArticleBean> list) {
                        if (refresh) {
                            // On refresh this list becomes both the stored list and the adapter's
                            // list, so later addAll calls append to the list the adapter shows.
                            articles = list;
                            view.showArticles(list);
                        } else {
                            articles.addAll(list);
                            view.showArticles(articles);
                        }
                        // list holds this page's processed rows, headers included; for example, 7
                        // rows against 10 marks no more data.
                        view.setNoMoreData(list.size() < 10);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a load-more rolls back; a refresh keeps page at 1.
                        if (!refresh) --page;
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        view.showContent();
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter showing this same list; the bounds check skips
        // positions past its end.
        if (position < articles.size()) {
            final ArticleBean article = articles.get(position);
            if (null == article) return;
            if (article.getType() == 2) {
                view.openArticle(article.getUrl());
            }
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
