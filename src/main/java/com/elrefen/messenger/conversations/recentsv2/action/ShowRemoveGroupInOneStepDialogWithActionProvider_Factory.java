/*
 * Creates a new `ShowRemoveGroupInOneStepDialogWithActionProvider` on each `get()`, filling its
 * constructor with the current values of three `Provider` fields.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.recentsv2.domain.DeleteGroupInOneStep;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRemoveGroupInOneStepDialogWithActionProvider_Factory
    implements Factory<ShowRemoveGroupInOneStepDialogWithActionProvider> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTracker;
  public Provider<DeleteGroupInOneStep> deleteGroupInOneStep;

  @Override
  public ShowRemoveGroupInOneStepDialogWithActionProvider get() {
    // The one-step delete interactor goes last, after the feedback provider and the conversations
    // tracker.
    return new ShowRemoveGroupInOneStepDialogWithActionProvider(
        feedbackProvider.get(),
        conversationsAnalyticsTracker.get(),
        deleteGroupInOneStep.get());
  }
}
