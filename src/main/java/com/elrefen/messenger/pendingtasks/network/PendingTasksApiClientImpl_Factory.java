/*
 * Builds PendingTasksApiClientImpl for Dagger by pulling a Neo and an AppUtils from their
 * providers.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTasksApiClientImpl_Factory implements Factory<PendingTasksApiClientImpl> {
  public final Provider<Neo> neoProvider;
  public final Provider<AppUtils> appUtilsProvider;
  public PendingTasksApiClientImpl_Factory(
      Provider<Neo> neoProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.neoProvider = neoProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public PendingTasksApiClientImpl get() {
    // Each get call constructs a new client and passes the two dependencies in the constructor's
    // parameter order.
    return new PendingTasksApiClientImpl(
        neoProvider.get(),
        appUtilsProvider.get());
  }
}
