/*
 * Tracks the current page and fetches that page from ApiRepository, delivering data or errors to
 * the view on the main thread. onPause2 creates the CompositeDisposable that every load joins, and
 * onResume2 clears it. onPause2 must therefore run before the first load, or the add throws.
 */
package com.brarino.ren.ui.limit.sub;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubAccountListPresenterImpl implements SubAccountListPresenter {

  private SubAccountListView view;
  private CompositeDisposable disposables;
  private int page;

  SubAccountListPresenterImpl(SubAccountListView view) {
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void loadAccounts(boolean refresh) {
    if (refresh) {
      page = 1;
    } else {
      // Each load-more moves one page ahead; for example, page 3 becomes 4.
      page++;
    }
    Disposable disposable = ApiRepository.INSTANCE.fetchSubAccountList(page)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // updateState runs after the data reaches the adapter, so its empty check sees the new
          // count.
          view.showAccountList(refresh, data);
          view.updateState();
        }, throwable -> {
          // A failed load-more steps back: if 4 fails, page returns to 3, so the next attempt asks
          // for 4 again. A failed refresh keeps page at 1.
          if (!refresh) {
            page--;
          }
          view.showToast(throwable.getMessage());
          view.showErrorState();
        });
    disposables.add(disposable);
  }

  public void onAddClick() {
    view.navigateToSearch();
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void onResume2() {
    // clear disposes pending loads but leaves the container usable for later adds.
    disposables.clear();
  }
}
