/*
 * Presenter contract for the question screen: load the question and send either vote, along with
 * the lifecycle hooks it inherits.
 */
package com.brarino.ren.ui.user.help.question;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface HelpQuestionPresenter extends LifecycleListener {
  void loadQuestion();

  void onHelpful();

  void onNotHelpful();
}
