/*
 * Dagger factory that asks TrecAppModule.provideLoopingThreadFactory on every get() and throws
 * NullPointerException with the message below if it returns null.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.util.LoopingThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideLoopingThreadFactory$app_movistarECReleaseFactory implements Factory<LoopingThreadFactory> {
  public final TrecAppModule module;

  public TrecAppModule_ProvideLoopingThreadFactory$app_movistarECReleaseFactory(TrecAppModule module) {
    this.module = module;
  }

  @Override
  public LoopingThreadFactory get() {
    // Nothing is cached here, so each get() calls the module again.
    LoopingThreadFactory provided = module.provideLoopingThreadFactory();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
