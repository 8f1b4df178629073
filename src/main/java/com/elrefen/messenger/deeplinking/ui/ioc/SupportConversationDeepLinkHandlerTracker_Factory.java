/*
 * Wraps a SupportConversationDeepLinkHandler together with a support conversation analytics
 * tracker into a SupportConversationDeepLinkHandlerTracker, which is the type the handler list
 * receives.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportConversationDeepLinkHandlerTracker_Factory
    implements Factory<SupportConversationDeepLinkHandlerTracker> {
  /**
   * The wrapped handler is itself obtained from a provider, so this factory depends on that
   * handler's own binding rather than building it.
   */
  public final Provider<SupportConversationDeepLinkHandler>
      supportConversationDeepLinkHandlerProvider;

  public final Provider<SupportConversationAnalyticsTracker>
      supportConversationAnalyticsTrackerProvider;

  public SupportConversationDeepLinkHandlerTracker_Factory(
      Provider<SupportConversationDeepLinkHandler> supportConversationDeepLinkHandlerProvider,
      Provider<SupportConversationAnalyticsTracker>
          supportConversationAnalyticsTrackerProvider) {
    this.supportConversationDeepLinkHandlerProvider = supportConversationDeepLinkHandlerProvider;
    this.supportConversationAnalyticsTrackerProvider = supportConversationAnalyticsTrackerProvider;
  }

  /**
   * Resolves the wrapped handler first and the analytics tracker second, matching the constructor,
   * and returns a new wrapper on each call.
   */
  @Override public SupportConversationDeepLinkHandlerTracker get() {
    return new SupportConversationDeepLinkHandlerTracker(
        supportConversationDeepLinkHandlerProvider.get(),
        supportConversationAnalyticsTrackerProvider.get());
  }
}
