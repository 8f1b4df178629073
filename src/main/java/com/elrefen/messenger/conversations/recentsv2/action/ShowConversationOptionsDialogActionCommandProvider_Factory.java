/*
 * Dagger factory for ShowConversationOptionsDialogActionCommandProvider; get pulls each of the
 * five dependencies from its provider and builds a new instance.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowConversationOptionsDialogActionCommandProvider_Factory implements Factory<ShowConversationOptionsDialogActionCommandProvider> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<ChatActionItemFactory> chatActionItemFactory;
  public Provider<ConversationsAnalyticsTracker> analyticsTracker;
  public Provider<MuteConversationActionCommandProvider> muteActionCommandProvider;
  public Provider<ShowRemoveGroupInOneStepDialogWithActionProvider> removeGroupActionProvider;

  @Override
  public ShowConversationOptionsDialogActionCommandProvider get() {
    // The tracker is passed third to match the constructor rather than field order, and the
    // constructor maps its mute-provider parameter onto muteActionCommandProvider.
    return new ShowConversationOptionsDialogActionCommandProvider(feedbackProvider.get(), chatActionItemFactory.get(), analyticsTracker.get(), muteActionCommandProvider.get(), removeGroupActionProvider.get());
  }

}
