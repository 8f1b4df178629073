/*
 * Dagger factory that gives the acquisition NotificationHandler binding by passing a
 * NotificationHandlerAdapter to AcquisitionExternalModule.provideNotificationHandler.
 */
package com.elrefen.messenger.acquisition;

import com.elrefen.acquisition.NotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcquisitionExternalModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  public AcquisitionExternalModule module;

  public Provider<NotificationHandlerAdapter> adapterProvider;

  /**
   * checkNotNull throws with the shown message if the module returns null. module and
   * adapterProvider must already be assigned.
   */
  @Override
  public NotificationHandler get() {
    return Preconditions.checkNotNull(module.provideNotificationHandler(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
