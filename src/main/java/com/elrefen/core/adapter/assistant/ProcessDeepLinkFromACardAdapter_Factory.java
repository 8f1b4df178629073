/*
 * Builds ProcessDeepLinkFromACardAdapter instances on demand. Each one gets the deep-link
 * processor with web-view fallback, resolved from the provider given at construction.
 */
package com.elrefen.core.adapter.assistant;

import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkFromACardAdapter_Factory implements Factory<ProcessDeepLinkFromACardAdapter> {
  public final Provider<ProcessDeepLinkWithWebViewFallback> processDeepLinkWithWebViewFallbackProvider;

  public ProcessDeepLinkFromACardAdapter_Factory(
      Provider<ProcessDeepLinkWithWebViewFallback> processDeepLinkWithWebViewFallbackProvider) {
    this.processDeepLinkWithWebViewFallbackProvider = processDeepLinkWithWebViewFallbackProvider;
  }

  @Override
  public ProcessDeepLinkFromACardAdapter get() {
    // The processor is fetched on each call rather than held by the factory, so each new adapter
    // receives the provider's current result.
    return new ProcessDeepLinkFromACardAdapter(processDeepLinkWithWebViewFallbackProvider.get());
  }
}
