/*
 * Dagger factory for the recents OpenChatActionProvider, which wraps the conversation-screen class
 * of the same name; get builds a new instance from it, both analytics trackers and the Android
 * Context.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import android.content.Context;

import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatActionProvider_Factory implements Factory<OpenChatActionProvider> {
  /**
   * Fully qualified because this package has its own OpenChatActionProvider, the type this factory
   * produces.
   */
  public Provider<com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider> openChatActionProvider;
  public Provider<ConversationsAnalyticsTracker> analyticsTracker;
  public Provider<SupportConversationAnalyticsTracker> supportAnalyticsTracker;
  public Provider<Context> context;

  @Override
  public OpenChatActionProvider get() {
    return new OpenChatActionProvider(openChatActionProvider.get(), analyticsTracker.get(), supportAnalyticsTracker.get(), context.get());
  }

}
