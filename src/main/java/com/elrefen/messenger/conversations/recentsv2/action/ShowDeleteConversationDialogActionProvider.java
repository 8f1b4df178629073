/*
 * Injectable class whose constructor receives the feedback provider, CloseConversation and the
 * analytics tracker, so Dagger can build it through its factory.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class ShowDeleteConversationDialogActionProvider {

  @Inject
  public ShowDeleteConversationDialogActionProvider(FeedbackProvider feedbackProvider,
      CloseConversation closeConversation, ConversationsAnalyticsTracker analyticsTracker) {
  }
}
