/*
 * Dagger factory exposing TrecAppModule.provideProgressObserver as the ProgressMonitor dependency,
 * calling it on each get() and rejecting null with NullPointerException.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.util.ProgressMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideProgressObserver$app_movistarECReleaseFactory implements Factory<ProgressMonitor> {
  public final TrecAppModule module;

  /**
   * The module is fixed at construction and asked again on every get().
   */
  public TrecAppModule_ProvideProgressObserver$app_movistarECReleaseFactory(TrecAppModule module) {
    this.module = module;
  }

  @Override
  public ProgressMonitor get() {
    ProgressMonitor provided = module.provideProgressObserver();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
