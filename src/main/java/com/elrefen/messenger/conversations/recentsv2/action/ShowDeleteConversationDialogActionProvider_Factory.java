/*
 * Dagger factory that builds a new ShowDeleteConversationDialogActionProvider on each get, taking
 * CloseConversation from whatever binding supplies it, such as the one in ConversationsModule.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDeleteConversationDialogActionProvider_Factory implements Factory<ShowDeleteConversationDialogActionProvider> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<CloseConversation> closeConversation;
  public Provider<ConversationsAnalyticsTracker> analyticsTracker;

  @Override
  public ShowDeleteConversationDialogActionProvider get() {
    // Arguments follow the constructor order: feedback provider, close-conversation action, then
    // tracker.
    return new ShowDeleteConversationDialogActionProvider(feedbackProvider.get(), closeConversation.get(), analyticsTracker.get());
  }

}
