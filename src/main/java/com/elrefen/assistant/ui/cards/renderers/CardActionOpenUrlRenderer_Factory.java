/*
 * Dagger Factory that builds a CardActionOpenUrlRenderer from five providers. Each get() call asks
 * every provider for a value and constructs a new renderer. Whether instances are shared therefore
 * depends on how the providers are scoped, not on this class.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import com.elrefen.assistant.adapter.ProcessDeepLinkFromACard;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardActionOpenUrlRenderer_Factory implements Factory<CardActionOpenUrlRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<ProcessDeepLinkFromACard> deepLinkProcessorProvider;

  public final Provider<AssistantAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  /**
   * Supplies the listener the renderer notifies on each tap; the value returned at get() time is
   * fixed into that renderer for its lifetime.
   */
  public final Provider<CardActionOpenUrlRenderer.OnDeepLinkTappedListener> tapListenerProvider;

  public CardActionOpenUrlRenderer_Factory(Provider<Context> contextProvider,
      Provider<ProcessDeepLinkFromACard> deepLinkProcessorProvider,
      Provider<AssistantAnalyticsTracker> analyticsTrackerProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<CardActionOpenUrlRenderer.OnDeepLinkTappedListener> tapListenerProvider) {
    this.contextProvider = contextProvider;
    this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.tapListenerProvider = tapListenerProvider;
  }

  @Override
  public CardActionOpenUrlRenderer get() {
    // Providers are queried once per call, in constructor argument order: context, deep link
    // processor, tracker, dispatcher, listener.
    return new CardActionOpenUrlRenderer(contextProvider.get(), deepLinkProcessorProvider.get(), analyticsTrackerProvider.get(), jobDispatcherProvider.get(), tapListenerProvider.get());
  }
}
