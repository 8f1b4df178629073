/*
 * Supplies a ShortWriter by asking the TrecAppModule for one built from the FileHelper its
 * provider returns, and fails fast when the module returns null.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.rec.buffer.ShortWriter;
import com.elrefen.trec.util.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrecAppModule_ProvideShortWriter$app_movistarECReleaseFactory
    implements Factory<ShortWriter> {
  public final TrecAppModule module;
  public final Provider<FileHelper> fileHelperProvider;

  public TrecAppModule_ProvideShortWriter$app_movistarECReleaseFactory(
      TrecAppModule module, Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public ShortWriter get() {
    // The FileHelper is fetched on every get(), so each ShortWriter gets whatever that provider
    // hands out at that time.
    ShortWriter provided = module.provideShortWriter(fileHelperProvider.get());
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
