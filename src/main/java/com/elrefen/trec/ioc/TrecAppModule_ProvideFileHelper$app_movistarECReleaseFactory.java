/*
 * Dagger factory returning TrecAppModule.provideFileHelper's result on each get();
 * Preconditions.checkNotNull turns a null result into NullPointerException.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.util.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrecAppModule_ProvideFileHelper$app_movistarECReleaseFactory implements Factory<FileHelper> {
  public final TrecAppModule module;

  /**
   * The module is fixed here and consulted on every get().
   */
  public TrecAppModule_ProvideFileHelper$app_movistarECReleaseFactory(TrecAppModule module) {
    this.module = module;
  }

  @Override
  public FileHelper get() {
    FileHelper provided = module.provideFileHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
