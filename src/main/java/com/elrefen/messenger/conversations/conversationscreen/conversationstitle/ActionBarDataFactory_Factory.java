/*
 * Supplies ActionBarDataFactory instances to Dagger by resolving a Context, an
 * OpenProfileActionProvider and a ChatAnalyticsTracker from providers on each get() call.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationstitle;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.OpenProfileActionProvider;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionBarDataFactory_Factory implements Factory<ActionBarDataFactory> {
  /**
   * These providers are public and no constructor sets them, so each must be assigned before
   * get().
   */
  public Provider<Context> contextProvider;

  public Provider<OpenProfileActionProvider> openProfileActionProviderProvider;

  public Provider<ChatAnalyticsTracker> chatAnalyticsTrackerProvider;

  @Override
  public ActionBarDataFactory get() {
    return new ActionBarDataFactory(
        contextProvider.get(),
        openProfileActionProviderProvider.get(),
        chatAnalyticsTrackerProvider.get());
  }
}
