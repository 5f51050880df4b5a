/*
 * Loads goods categories, keeps the user's selection at three at most, and sends the chosen ids to
 * the server. The list stored in categories is the same one the view's adapter shows, and
 * selectedCount tracks how many of its items are selected. Requests are added to disposables,
 * which subscribe creates and unsubscribe clears, so subscribe must run before loadCategories or
 * submit. Results are delivered on the Android main thread before the view is touched.
 */
package com.brarino.ren.ui.user.want;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.data.bean.global.GoodsCategoryNeed;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantPresenterImpl implements WantPresenter {
    private WantView view;
    /**
     * Null until the first load succeeds, and after that the same list the adapter displays.
     */
    private List<GoodsCategoryItem> categories;
    private CompositeDisposable disposables;
    /**
     * Has to match the number of items flagged selected in categories, because the three-item cap
     * relies on it.
     */
    private int selectedCount;

    WantPresenterImpl(WantView view) {
        this.view = view;
        // Registers with the view so the fragment can forward user actions here.
        this.view.onValue(this);
    }

    // Comma-separated ids of the selected categories
    private String buildSelectedIds() {
        // For example, if the items with ids 7 and 9 are selected, the result is 7,9. With no
        // selection it returns an empty string.
        StringBuilder selectedBuilder = new StringBuilder();
        for (GoodsCategoryItem item : categories) {
            if (item.isSelected()) {
                if (selectedBuilder.length() == 0) {
                    selectedBuilder.append(item.getId());
                } else {
                    selectedBuilder.append(",").append(item.getId());
                }
            }
        }

        return selectedBuilder.toString();
    }

    @Override
    public void loadCategories() {
        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsCategories()
                .observeOn(Schedulers.io())
                .map(goodsCategorys -> {
                    // Indexing by id lets each saved id be matched with one lookup. If the data
                    // repeats an id, the map keeps the last item with it.
                    Map<String, GoodsCategoryItem> map = new HashMap<>(20);
                    for (GoodsCategoryItem item : goodsCategorys.getData()) {
                        map.put(item.getId(), item);
                    }
                    // Mark the categories chosen earlier as selected
                    GoodsCategoryNeed categoryNeed = goodsCategorys.getSelection();
                    if (categoryNeed != null) {
                        if (StringUtils.isNotEmpty(categoryNeed.getClassids())) {
                            // For example, saved ids 2,5,2,9 where 9 is unknown mark items 2 and
                            // 5. The repeated 2 is skipped because it is already selected, so
                            // selectedCount ends at 2.
                            String[] selected = categoryNeed.getClassids().split(",");
                            // Counts only the categories actually marked; ids not found in the map
                            // and repeated ids are not counted.
                            selectedCount = 0;
                            for (String classid : selected) {
                                 if (map.containsKey(classid)) {
                                     GoodsCategoryItem item = map.get(classid);
                                     if (item != null && !item.isSelected()) {
                                         item.setSelected(true);
                                         selectedCount += 1;
                                     }
                                 }
                            }
                        }
                    }
                    // Returns the same list the map was built from, so the flags set above are on
                    // these items.
                    return goodsCategorys.getData();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // categories is assigned only here, on the main thread, in the same step that
                    // displays it.
                    categories = list;
                    view.showCategories(list);
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void toggleCategory(int position) {
        // A position beyond the end of the list is ignored.
        if (position >= categories.size()) {
            return;
        }
        GoodsCategoryItem item = categories.get(position);
        if (item.isSelected()) {
            item.setSelected(false);
            // Deselecting always frees a slot, so this path never shows the limit dialog.
            selectedCount -= 1;
        } else {
            // At most three categories may be selected
            if (selectedCount == 3) {
                // Refuses the extra pick: the item stays unselected and no redraw happens.
                view.showMaxSelectionDialog();
                return;
            }
            item.setSelected(true);
            selectedCount += 1;
        }

        // Flags are changed in place, so the view only has to redraw.
        view.refreshList();
    }

    @Override
    public void submit() {
        // Nothing is sent until the categories have loaded.
        if (categories == null) return;
        // An empty string is sent when nothing is selected.
        String selectedIds = buildSelectedIds();
        ApiRepository.INSTANCE.fetchMyNeed(selectedIds)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so that unsubscribe can cancel the request when the
                        // fragment's view is torn down.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        view.showMessage(httpResponse.message);
                        // Any response that reaches onNext is shown and treated as success.
                        view.navigateToMain();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The dialog has to be hidden here, because onComplete is not called after
                        // an error.
                        view.hideLoading();
                        view.showMessage("提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void subscribe() {
        // The container is created once and kept, because clear leaves it usable for later
        // requests.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear is used instead of dispose, so the same container stays usable when subscribe runs
        // again.
        disposables.clear();
    }
}
