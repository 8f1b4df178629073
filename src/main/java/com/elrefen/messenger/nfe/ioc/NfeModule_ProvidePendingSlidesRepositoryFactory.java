/*
 * Dagger factory for the PendingSlidesRepository binding. get() resolves a
 * PendingSlidesLocalRepository from its provider and passes it through the module. Both get() and
 * the static helper reject a null result from the module with a NullPointerException carrying the
 * given message.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfeModule_ProvidePendingSlidesRepositoryFactory
    implements Factory<PendingSlidesRepository> {
  public final NfeModule module;
  public final Provider<PendingSlidesLocalRepository> repositoryProvider;

  public NfeModule_ProvidePendingSlidesRepositoryFactory(NfeModule module,
      Provider<PendingSlidesLocalRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PendingSlidesRepository get() {
    return Preconditions.checkNotNull(
        module.providePendingSlidesRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form for callers that already hold the module and repository; it skips the provider and
   * the fields.
   */
  public static PendingSlidesRepository providePendingSlidesRepository(NfeModule module,
      PendingSlidesLocalRepository repository) {
    return Preconditions.checkNotNull(
        module.providePendingSlidesRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
