/*
 * Loads one system message detail by id, shows it through the view and keeps it for image taps.
 * The constructor registers itself with the view. subscribe must create the disposable container
 * before loadDetail adds to it, and unsubscribe cancels pending requests.
 */
package com.brarino.ren.ui.im.system.detail;

import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.data.bean.SystemMessageDetail;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SystemMsgDetailPresenterImpl implements SystemMsgDetailPresenter {

  private SystemMsgDetailView view;
  private String messageId;
  private SystemMessageDetail detail;

  private CompositeDisposable disposables;

  SystemMsgDetailPresenterImpl(SystemMsgDetailView view, String messageId) {
    this.messageId = messageId;
    this.view = view;
    // This is the only place the view receives this presenter.
    this.view.onValue(this);
  }

  @Override
  public void loadDetail() {
    Disposable disposable = ApiRepository.INSTANCE.fetchSystemMessageDetail(messageId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(detail -> {
          // Keeping the detail lets onImageClicked open the preview. It stays null after a failed
          // load.
          this.detail = detail;
          view.showDetail(detail);
        }, throwable -> {
          // A failure only shows the error message as a toast, and the screen keeps its empty
          // views.
          ToastUtils.showToast(throwable.getMessage());
        });
    disposables.add(disposable);
  }

  @Override
  public void subscribe() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void unsubscribe() {
    // clear disposes pending loads but leaves the container usable, so a later loadDetail can
    // still add to it.
    disposables.clear();
  }

  @Override
  public void onImageClicked() {
    // The detail is not there until loading succeeded.
    if (detail != null) {
      view.openImagePreview(detail.getImg());
    }
  }
}
