/*
 * Dagger factory that builds a new MultiplanFeedbackProvider on each get call. It reads one value
 * from each of its six providers and passes them straight to the constructor, so no instance is
 * cached or shared between calls.
 */
package com.elrefen.messenger.multiplan.view;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand;
import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanFeedbackProvider_Factory
    implements Factory<MultiplanFeedbackProvider> {
  /**
   * None of these public provider fields is set by this class, so every one must be assigned
   * before get runs, or that call throws NullPointerException.
   */
  public Provider<Context> contextProvider;
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<LoginWithANewNumberActionCommand> loginWithANewNumberActionCommandProvider;
  public Provider<OpenPurchaseLineUrlActionCommand> openPurchaseLineUrlActionCommandProvider;
  public Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;
  public Provider<ResourceProvider> resourceProvider;

  @Override public MultiplanFeedbackProvider get() {
    // Providers are queried in constructor-argument order: context, feedback provider, the two
    // action commands, the analytics tracker, then resources.
    return new MultiplanFeedbackProvider(contextProvider.get(), feedbackProvider.get(),
        loginWithANewNumberActionCommandProvider.get(),
        openPurchaseLineUrlActionCommandProvider.get(),
        conversationsAnalyticsTrackerProvider.get(), resourceProvider.get());
  }
}
