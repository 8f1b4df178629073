/*
 * Builds a HandleConversationsProtocolAdapter from the current Activity, an open-chat action
 * provider and a support-conversation analytics tracker, fetching all three again on each get()
 * call.
 */
package com.elrefen.core.adapter.web;

import android.app.Activity;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleConversationsProtocolAdapter_Factory implements Factory<HandleConversationsProtocolAdapter> {
  public Provider<Activity> activityProvider;

  public Provider<OpenChatActionProvider> openChatActionProvider;

  public Provider<SupportConversationAnalyticsTracker> supportConversationAnalyticsTrackerProvider;

  @Override
  public HandleConversationsProtocolAdapter get() {
    // get() dereferences all three public fields, and no constructor assigns them, so each must be
    // non-null before this line runs.
    return new HandleConversationsProtocolAdapter(activityProvider.get(), openChatActionProvider.get(), supportConversationAnalyticsTrackerProvider.get());
  }
}
