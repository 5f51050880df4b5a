/*
 * Displays one help question and collects a helpful or not-helpful vote, acting as the view half
 * of a presenter pair. The presenter must be set before initData, which asks it to push the
 * question back through showQuestion. Both vote buttons forward to the presenter and then hide
 * themselves. showQuestion makes the buttons visible again, and the content is rendered as rich
 * text.
 */
package com.brarino.ren.ui.user.help.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.help.HelpQuestion;
import com.brarino.ren.internal.base.BaseFragment;

public class HelpQuestionFragment extends BaseFragment implements HelpQuestionView {
  @BindView(R.id.tv_help_question_name) TextView tvHelpQuestionName;
  @BindView(R.id.tv_help_question_content) TextView tvHelpQuestionContent;
  @BindView(R.id.tv_help_question_helpful) TextView tvHelpQuestionHelpful;
  @BindView(R.id.tv_help_question_not_helpful) TextView tvHelpQuestionNotHelpful;
  private Unbinder unbinder;
  private HelpQuestionPresenter presenter;

  public static HelpQuestionFragment newInstance() {
    return new HelpQuestionFragment();
  }

  @Override public void setPresenter(HelpQuestionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    presenter.loadQuestion();
  }

  /**
   * Serves both vote buttons: the helpful id sends a helpful vote, and any other id sends a
   * not-helpful one.
   */
  @OnClick public void clickHelpful(View view) {
    if (view.getId() == R.id.tv_help_question_helpful) {
      presenter.onHelpful();
    } else {
      presenter.onNotHelpful();
    }
    tvHelpQuestionHelpful.setVisibility(View.GONE);
    tvHelpQuestionNotHelpful.setVisibility(View.GONE);
  }

  @Override public void showQuestion(HelpQuestion question) {
    tvHelpQuestionName.setText(question.getQuestionName());
    tvHelpQuestionHelpful.setVisibility(View.VISIBLE);
    tvHelpQuestionNotHelpful.setVisibility(View.VISIBLE);
    // The question content goes through the rich text builder with autoFix on and is rendered into
    // the content view.
    com.zzhoujay.richtext.RichTextConfig.RichTextConfigBuild target = com.zzhoujay.richtext.RichText.from(question.getQuestionContent());
    target.autoFix(true);
    target.clickable(-1);
    target.into(tvHelpQuestionContent);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.help_question_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // Rich text resources are released and pending feedback requests are cleared before unbind
    // nulls the views.
    com.zzhoujay.richtext.RichText.recycle();
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // Sets up the presenter's request container so that votes sent after start can be tracked.
    presenter.subscribe();
  }
}
