/*
 * Dagger factory for SetUpSyncServicesInteractor, which has no dependencies. One shared INSTANCE
 * serves every injection, and each get call still constructs a new interactor.
 */
package com.elrefen.messenger.service.usecase.ioc;

import dagger.internal.Factory;

public final class SetUpSyncServicesInteractor_Factory
    implements Factory<SetUpSyncServicesInteractor> {
  public static final SetUpSyncServicesInteractor_Factory INSTANCE =
      new SetUpSyncServicesInteractor_Factory();

  @Override
  public SetUpSyncServicesInteractor get() {
    return new SetUpSyncServicesInteractor();
  }
}
