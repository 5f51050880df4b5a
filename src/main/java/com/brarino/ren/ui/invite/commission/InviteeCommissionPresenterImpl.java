/*
 * Fetches commission pages from the repository and reports them to the view on the main thread. It
 * keeps the current page number: a refresh resets it to one, a load-more advances it, and a failed
 * load-more steps it back so the same page is requested again. subscribe must run before
 * loadItems, because each request's disposable goes into the set that subscribe creates.
 * unsubscribe disposes all pending requests.
 */
package com.brarino.ren.ui.invite.commission;

import com.brarino.ren.data.bean.CommissionInfo;
import com.brarino.ren.data.bean.CommissionItem;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InviteeCommissionPresenterImpl implements InviteeCommissionPresenter {

  private InviteeCommissionView view;
  private CashRepository cashModel;

  private int page;

  private CompositeDisposable disposables;

  InviteeCommissionPresenterImpl(InviteeCommissionView view, CashRepository cashModel) {
    this.view = view;
    this.cashModel = cashModel;
    view.onValue(this);
  }

  @Override
  public void loadItems(boolean isRefresh) {
    if (isRefresh) {
      page = 1;
    } else {
      // Example: after pages 1 to 3, load-more asks for page 4; if that request fails, onError
      // puts page back to 3.
      page++;
    }
    Observable<List<CommissionItem>> observable =
        cashModel
            .getCommissionDetail(page)
            .map(CommissionInfo::getData)
            .observeOn(AndroidSchedulers.mainThread());

    observable.subscribe(
          new Observer<List<CommissionItem>>() {
            @Override
            public void onNext(List<CommissionItem> items) {
              if (isRefresh) {
                view.showRefreshedItems(items);
              } else {
                view.showMoreItems(items);
              }
              // A page shorter than 10 items is the last one.
              view.setNoMoreData(items.size() < 10);
            }

            @Override
            public void onComplete() {
              // Runs only when the stream ends without error, after onNext has put the rows into
              // the adapter, so the empty-or-content choice sees them.
              view.showEmptyOrContent();
            }

            @Override
            public void onError(Throwable e) {
              if (!isRefresh) {
                page--;
              }
              view.showError();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
              disposables.add(disposable);
            }
          });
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
