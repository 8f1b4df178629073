/*
 * Dagger factory that creates a new ResetNfe on every get(). It takes a pending slides repository
 * and a pending tasks repository from their providers at call time. No instance is cached here.
 */
package com.elrefen.messenger.nfe;

import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.pendingtasks.PendingTasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNfe_Factory implements Factory<ResetNfe> {
  public final Provider<PendingSlidesRepository> pendingSlidesRepositoryProvider;
  public final Provider<PendingTasksRepository> pendingTasksRepositoryProvider;

  public ResetNfe_Factory(Provider<PendingSlidesRepository> pendingSlidesRepositoryProvider,
      Provider<PendingTasksRepository> pendingTasksRepositoryProvider) {
    this.pendingSlidesRepositoryProvider = pendingSlidesRepositoryProvider;
    this.pendingTasksRepositoryProvider = pendingTasksRepositoryProvider;
  }

  @Override
  public ResetNfe get() {
    // The slides repository is passed first and the tasks repository second.
    return new ResetNfe(
        pendingSlidesRepositoryProvider.get(), pendingTasksRepositoryProvider.get());
  }
}
