/*
 * Creates a new ProcessDeepLinkFromAWebViewAdapter on each get() call around the no-fallback
 * deep-link processor. The public provider field must be set before use, because no constructor
 * assigns it.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithNoFallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkFromAWebViewAdapter_Factory implements Factory<ProcessDeepLinkFromAWebViewAdapter> {
  public Provider<ProcessDeepLinkWithNoFallback> processDeepLinkWithNoFallbackProvider;

  @Override
  public ProcessDeepLinkFromAWebViewAdapter get() {
    return new ProcessDeepLinkFromAWebViewAdapter(processDeepLinkWithNoFallbackProvider.get());
  }
}
