package com.elrefen.messenger.conversations.conversationscreen.ui.stat;

import com.elrefen.messenger.conversations.conversationscreen.ui.model.ChatActivityParams;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationLoadTimeTracker;

import javax.inject.Inject;

/**
 * Statistics of one chat screen: how long its conversation takes to show, and where a support
 * conversation was opened from.
 */
public class ConversationPresentationStats {

  public final SupportConversationAnalyticsTracker supportAnalyticsTracker;
  public final ConversationLoadTimeTracker loadTimeTracker;
  public DataToTrack dataToTrack;

  @Inject
  public ConversationPresentationStats(SupportConversationAnalyticsTracker supportAnalyticsTracker,
      ConversationLoadTimeTracker loadTimeTracker) {
    this.supportAnalyticsTracker = supportAnalyticsTracker;
    this.loadTimeTracker = loadTimeTracker;
  }

  /** The screen's launch parameters: a chat opened from a notification carries its DataToTrack. */
  public void updateDataToTrack(ChatActivityParams params) {
    this.dataToTrack = params == null ? null : params.getDataToTrack();
  }

  public void trackSupportConversation() {
    if (dataToTrack != null) {
      supportAnalyticsTracker.trackOpenConversationFromPushNotification();
    } else {
      supportAnalyticsTracker.trackOpenConversationFromRecents();
    }
  }

  public void startLoadTimer() {
    loadTimeTracker.startTimer();
  }

  public void stopLoadTimer() {
    loadTimeTracker.reportLoadTime();
  }
}
