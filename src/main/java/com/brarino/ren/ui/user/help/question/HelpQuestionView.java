/*
 * View contract for the question screen: it receives its presenter through the inherited callback
 * and displays a question.
 */
package com.brarino.ren.ui.user.help.question;

import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface HelpQuestionView extends ValueCallback<HelpQuestionPresenter> {
  void showQuestion(HelpQuestion question);
}
