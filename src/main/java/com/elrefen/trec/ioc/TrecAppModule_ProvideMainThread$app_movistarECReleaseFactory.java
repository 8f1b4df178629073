/*
 * Dagger factory whose get() goes through a static method that calls
 * TrecAppModule.provideMainThread and rejects null.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.concurrent.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideMainThread$app_movistarECReleaseFactory implements Factory<MainThread> {
  /**
   * Public and set by no constructor, so it must be assigned before get().
   */
  public TrecAppModule module;

  public static MainThread proxyProvideMainThread(TrecAppModule module) {
    MainThread provided = module.provideMainThread();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MainThread get() {
    return proxyProvideMainThread(module);
  }
}
