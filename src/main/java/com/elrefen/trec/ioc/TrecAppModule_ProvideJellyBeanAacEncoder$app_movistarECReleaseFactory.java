/*
 * Dagger factory returning TrecAppModule.provideJellyBeanAacEncoder's result per get(), with null
 * rejected as NullPointerException.
 */
package com.elrefen.trec.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideJellyBeanAacEncoder$app_movistarECReleaseFactory implements Factory<JellyBeanAacEncoder> {
  public final TrecAppModule module;

  public TrecAppModule_ProvideJellyBeanAacEncoder$app_movistarECReleaseFactory(TrecAppModule module) {
    this.module = module;
  }

  @Override
  public JellyBeanAacEncoder get() {
    // Whether this is a new encoder each time depends on the module, since the factory caches
    // nothing.
    JellyBeanAacEncoder provided = module.provideJellyBeanAacEncoder();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
