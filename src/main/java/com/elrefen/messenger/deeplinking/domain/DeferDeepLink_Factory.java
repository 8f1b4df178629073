/*
 * Dagger factory that builds a new DeferDeepLink on each get() from a
 * DeferredDeepLinkingBusinessLogic. PopDeferredDeepLinkUri requests the same type, so whether both
 * see one instance depends on how that type is scoped.
 */
package com.elrefen.messenger.deeplinking.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferDeepLink_Factory implements Factory<DeferDeepLink> {
  public final Provider<DeferredDeepLinkingBusinessLogic> deferredDeepLinkingBusinessLogicProvider;

  public DeferDeepLink_Factory(Provider<DeferredDeepLinkingBusinessLogic> deferredDeepLinkingBusinessLogicProvider) {
    this.deferredDeepLinkingBusinessLogicProvider = deferredDeepLinkingBusinessLogicProvider;
  }

  @Override
  public DeferDeepLink get() {
    return new DeferDeepLink(deferredDeepLinkingBusinessLogicProvider.get());
  }
}
