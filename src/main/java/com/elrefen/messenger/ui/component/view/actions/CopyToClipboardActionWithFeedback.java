/*
 * Copies text to the clipboard and then shows a short toast confirming the copy. setText stores
 * the text until execute, which hands it to a clipboard action and then raises the feedback toast.
 */
package com.elrefen.messenger.ui.component.view.actions;

import android.widget.Toast;

import com.elrefen.messenger.R;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public class CopyToClipboardActionWithFeedback implements ActionCommand {

  public final Provider<CopyToClipboardAction> actionProvider;
  public final FeedbackProvider feedbackProvider;
  public String text;

  @Inject
  public CopyToClipboardActionWithFeedback(Provider<CopyToClipboardAction> actionProvider,
      FeedbackProvider feedbackProvider) {
    this.actionProvider = actionProvider;
    this.feedbackProvider = feedbackProvider;
  }

  public CopyToClipboardActionWithFeedback setText(String text) {
    this.text = text;
    return this;
  }

  @Override public void execute() {
    // A fresh action is obtained on each execute, so text set on one run is never shared with
    // another.
    CopyToClipboardAction action = actionProvider.get();
    action.setText(text).execute();

    // The toast is shown only after the clip has been set, and it appears whether the text is null
    // or not.
    feedbackProvider.makeToast(R.string.text_copied_to_clipboard_feedback, Toast.LENGTH_SHORT)
        .show();
  }
}
