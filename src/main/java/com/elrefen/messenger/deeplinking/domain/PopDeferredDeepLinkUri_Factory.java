/*
 * Dagger factory for PopDeferredDeepLinkUri. Its provider field has no constructor and must be
 * assigned before get(), otherwise get() throws NullPointerException.
 */
package com.elrefen.messenger.deeplinking.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopDeferredDeepLinkUri_Factory implements Factory<PopDeferredDeepLinkUri> {
  public Provider<DeferredDeepLinkingBusinessLogic> deferredDeepLinkingBusinessLogicProvider;

  @Override
  public PopDeferredDeepLinkUri get() {
    return new PopDeferredDeepLinkUri(deferredDeepLinkingBusinessLogicProvider.get());
  }
}
