/*
 * Binds the question fragment's four text views and routes debounced clicks on both vote buttons
 * to clickHelpful. Each click passes the clicked view, so the fragment can tell the two buttons
 * apart. unbind nulls every field and removes both listeners.
 */
package com.brarino.ren.ui.user.help.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class HelpQuestionFragment_ViewBinding implements Unbinder {
  private HelpQuestionFragment target;

  private View helpfulView;

  private View notHelpfulView;

  public HelpQuestionFragment_ViewBinding(final HelpQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.tvHelpQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_help_question_name, "field 'tvHelpQuestionName'", TextView.class);
    target.tvHelpQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_help_question_content, "field 'tvHelpQuestionContent'", TextView.class);
    // Each vote button is looked up once and used both as the TextView field and as the click
    // source, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_help_question_helpful, "field 'tvHelpQuestionHelpful' and method 'clickHelpful'");
    target.tvHelpQuestionHelpful = Utils.castView(view, R.id.tv_help_question_helpful, "field 'tvHelpQuestionHelpful'", TextView.class);
    helpfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, and clickHelpful compares its id with the helpful button's id.
        target.clickHelpful(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_question_not_helpful, "field 'tvHelpQuestionNotHelpful' and method 'clickHelpful'");
    target.tvHelpQuestionNotHelpful = Utils.castView(view, R.id.tv_help_question_not_helpful, "field 'tvHelpQuestionNotHelpful'", TextView.class);
    notHelpfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickHelpful(p0);
      }
    });
  }

  @Override public void unbind() {
    HelpQuestionFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpQuestionName = null;
    target.tvHelpQuestionContent = null;
    target.tvHelpQuestionHelpful = null;
    target.tvHelpQuestionNotHelpful = null;

    helpfulView.setOnClickListener(null);
    helpfulView = null;
    notHelpfulView.setOnClickListener(null);
    notHelpfulView = null;
  }
}
