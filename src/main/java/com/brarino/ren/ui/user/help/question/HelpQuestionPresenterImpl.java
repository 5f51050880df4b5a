/*
 * Holds the question shown on the detail screen and sends vote feedback for it. The constructor
 * registers the presenter with its view. loadQuestion pushes the question to the view unless it is
 * null. Each vote posts the question id with a status code, and the request is tracked in a
 * container that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.user.help.question;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HelpQuestionPresenterImpl implements HelpQuestionPresenter {
  private HelpQuestionView view;
  private HelpQuestion question;
  private CompositeDisposable disposables;

  HelpQuestionPresenterImpl(HelpQuestionView view, HelpQuestion question) {
    this.view = view;
    this.question = question;
    view.setPresenter(this);
  }

  @Override public void onNotHelpful() {
    submitFeedback("2");
  }

  @Override public void onHelpful() {
    submitFeedback("1");
  }

  @Override public void loadQuestion() {
    if (null == question) return;
    view.showQuestion(question);
  }

  @Override public void subscribe() {
    // Created only once, so repeated starts reuse the same container.
    if (null == disposables) {
      disposables = new CompositeDisposable();
    }
  }

  // status is "1" for helpful and "2" for not helpful
  public void submitFeedback(String status) {
    Disposable disposable = ApiServices.getGlobalApi()
        .operateHelp(question.getQuestionId(), status)
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseStatusChecker())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(feedback -> Logger.error(feedback),
            throwable -> Logger.error(throwable));
    // Relies on subscribe having run first, because disposables starts out null.
    disposables.add(disposable);
  }

  @Override public void unsubscribe() {
    disposables.clear();
  }
}
