/*
 * Supplies SetUpSyncServices to the graph. It passes the interactor from
 * setUpSyncServicesInteractorProvider to SessionModule.provideSetUpSyncServices and turns a null
 * result into a NullPointerException.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.service.usecase.SetUpSyncServices;
import com.elrefen.messenger.service.usecase.ioc.SetUpSyncServicesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSetUpSyncServicesInteractorFactory
  implements Factory<SetUpSyncServices>
{
  public SessionModule module;
  public Provider<SetUpSyncServicesInteractor> setUpSyncServicesInteractorProvider;
  
  /**
   * This method is static, so the same null-checked call can run without a factory instance once a
   * module and an interactor are in hand; get() delegates here after resolving the interactor.
   */
  public static SetUpSyncServices provideSetUpSyncServices(SessionModule module, SetUpSyncServicesInteractor interactor)
  {
    return Preconditions.checkNotNull(module.provideSetUpSyncServices(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SetUpSyncServices get()
  {
    return provideSetUpSyncServices(this.module, this.setUpSyncServicesInteractorProvider.get());
  }
}
