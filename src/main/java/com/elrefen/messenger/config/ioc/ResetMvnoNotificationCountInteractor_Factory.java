/*
 * Creates a new ResetMvnoNotificationCountInteractor per get call, using the repository taken from
 * repositoryProvider.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetMvnoNotificationCountInteractor_Factory
    implements Factory<ResetMvnoNotificationCountInteractor> {
  /**
   * No constructor sets this field, so it must be assigned before get runs.
   */
  public Provider<MVNOSessionConfigRepository> repositoryProvider;

  @Override
  public ResetMvnoNotificationCountInteractor get() {
    return new ResetMvnoNotificationCountInteractor(repositoryProvider.get());
  }
}
