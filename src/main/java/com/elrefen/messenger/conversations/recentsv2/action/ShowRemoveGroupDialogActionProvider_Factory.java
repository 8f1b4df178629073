/*
 * Builds a new `ShowRemoveGroupDialogActionProvider` on each `get()` call from three `Provider`
 * fields, resolving each one at that moment.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.CloseGroup;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRemoveGroupDialogActionProvider_Factory
    implements Factory<ShowRemoveGroupDialogActionProvider> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTracker;
  public Provider<CloseGroup> closeGroup;

  @Override
  public ShowRemoveGroupDialogActionProvider get() {
    // The constructor takes the feedback provider, then the conversations tracker, then the
    // close-group interactor. If one `Provider` throws, none after it is called.
    return new ShowRemoveGroupDialogActionProvider(
        feedbackProvider.get(), conversationsAnalyticsTracker.get(), closeGroup.get());
  }
}
