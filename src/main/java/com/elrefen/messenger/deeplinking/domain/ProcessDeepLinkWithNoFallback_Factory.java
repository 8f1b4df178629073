/*
 * Dagger factory for ProcessDeepLinkWithNoFallback. Its DeepLinkBusinessLogic provider is set only
 * through the public field, so it must be assigned before get() is called.
 */
package com.elrefen.messenger.deeplinking.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkWithNoFallback_Factory implements Factory<ProcessDeepLinkWithNoFallback> {
  public Provider<DeepLinkBusinessLogic> deepLinkBusinessLogicProvider;

  @Override
  public ProcessDeepLinkWithNoFallback get() {
    return new ProcessDeepLinkWithNoFallback(deepLinkBusinessLogicProvider.get());
  }
}
