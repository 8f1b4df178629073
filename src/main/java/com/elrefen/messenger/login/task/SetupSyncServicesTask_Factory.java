/*
 * Supplies SetupSyncServicesTask instances by resolving the interactor provider on each get() and
 * passing the result to the injected constructor, so every call yields a new task.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.messenger.service.usecase.ioc.SetUpSyncServicesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupSyncServicesTask_Factory implements Factory<SetupSyncServicesTask> {
  /**
   * Kept unresolved so the interactor is obtained only when a task is built.
   */
  public final Provider<SetUpSyncServicesInteractor> setUpSyncServicesInteractorProvider;

  public SetupSyncServicesTask_Factory(
      Provider<SetUpSyncServicesInteractor> setUpSyncServicesInteractorProvider) {
    this.setUpSyncServicesInteractorProvider = setUpSyncServicesInteractorProvider;
  }

  @Override
  public SetupSyncServicesTask get() {
    return new SetupSyncServicesTask(setUpSyncServicesInteractorProvider.get());
  }
}
