/*
 * Creates a new IncreaseMvnoNotificationCountInteractor per get call, using the repository from
 * repositoryProvider.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncreaseMvnoNotificationCountInteractor_Factory
    implements Factory<IncreaseMvnoNotificationCountInteractor> {
  /**
   * No constructor sets this field, so it must be assigned before get is called.
   */
  public Provider<MVNOSessionConfigRepository> repositoryProvider;

  @Override
  public IncreaseMvnoNotificationCountInteractor get() {
    return new IncreaseMvnoNotificationCountInteractor(repositoryProvider.get());
  }
}
