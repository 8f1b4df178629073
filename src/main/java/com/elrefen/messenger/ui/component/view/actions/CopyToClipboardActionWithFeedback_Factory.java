/*
 * A Dagger factory that passes the CopyToClipboardAction provider itself into the new command, so
 * each execute can get its own action. Both provider fields must be assigned before get is called.
 */
package com.elrefen.messenger.ui.component.view.actions;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToClipboardActionWithFeedback_Factory
    implements Factory<CopyToClipboardActionWithFeedback> {
  public Provider<CopyToClipboardAction> actionProvider;
  public Provider<FeedbackProvider> feedbackProvider;
  @Override
  public CopyToClipboardActionWithFeedback get() {
    return new CopyToClipboardActionWithFeedback(
        actionProvider,
        feedbackProvider.get());
  }
}
