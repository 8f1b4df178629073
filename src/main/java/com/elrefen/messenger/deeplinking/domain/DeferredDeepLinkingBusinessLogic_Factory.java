/*
 * Dagger factory for DeferredDeepLinkingBusinessLogic, which has no dependencies. It is exposed as
 * one static INSTANCE, yet each get() still constructs a new object.
 */
package com.elrefen.messenger.deeplinking.domain;

import dagger.internal.Factory;

public final class DeferredDeepLinkingBusinessLogic_Factory implements Factory<DeferredDeepLinkingBusinessLogic> {
  public static final DeferredDeepLinkingBusinessLogic_Factory INSTANCE = new DeferredDeepLinkingBusinessLogic_Factory();

  @Override
  public DeferredDeepLinkingBusinessLogic get() {
    return new DeferredDeepLinkingBusinessLogic();
  }
}
