/*
 * Hosts the detail screen for one help question, which is reached by route with the question as an
 * extra. onCreate sets the layout, binds the back button, injects the question, reuses or adds the
 * fragment, and then builds a presenter that links the fragment to that question.
 */
package com.brarino.ren.ui.user.help.question;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/help/question")
public class HelpQuestionActivity extends BaseActivity {
  @Autowired(name = "extra_question_info") HelpQuestion question;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_help_question);
    ButterKnife.bind(this);
    // Injection must run before the presenter is built, because the presenter captures question in
    // its constructor.
    ARouter.getInstance().inject(this);
    HelpQuestionFragment fragment =
        (HelpQuestionFragment) findFragmentById(R.id.fl_help_question_container);
    if (null == fragment) {
      fragment = HelpQuestionFragment.newInstance();
      addFragment(R.id.fl_help_question_container, fragment);
    }
    // The presenter attaches itself to the fragment through setPresenter, so no reference is kept
    // here; a new presenter is built on every create, even when the fragment was restored.
    new HelpQuestionPresenterImpl(fragment, question);
  }

  @OnClick public void onNavigationBack() {
    finish();
  }
}
