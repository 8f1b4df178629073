/*
 * Builds an AssistantDeepLinkHandler from a context, an assistant analytics tracker and the
 * assistant-enabled use case, each obtained from its own provider.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDeepLinkHandler_Factory implements Factory<AssistantDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<AssistantAnalyticsTracker> assistantAnalyticsTrackerProvider;

  public final Provider<IsAssistantEnabled> isAssistantEnabledProvider;

  public AssistantDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<AssistantAnalyticsTracker> assistantAnalyticsTrackerProvider,
      Provider<IsAssistantEnabled> isAssistantEnabledProvider) {
    this.contextProvider = contextProvider;
    this.assistantAnalyticsTrackerProvider = assistantAnalyticsTrackerProvider;
    this.isAssistantEnabledProvider = isAssistantEnabledProvider;
  }

  /**
   * Resolves the three providers in constructor parameter order on every call, so two calls yield
   * two handlers even when the providers return shared instances.
   */
  @Override public AssistantDeepLinkHandler get() {
    return new AssistantDeepLinkHandler(
        contextProvider.get(),
        assistantAnalyticsTrackerProvider.get(),
        isAssistantEnabledProvider.get());
  }
}
