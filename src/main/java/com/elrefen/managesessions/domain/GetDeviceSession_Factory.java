/*
 * Dagger factory that builds a new GetDeviceSession from three providers, in the order deferred
 * factory, system information, system utilities. No constructor sets the fields, so all three must
 * be assigned before get().
 */
package com.elrefen.managesessions.domain;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceSession_Factory implements Factory<GetDeviceSession> {
  public Provider<DeferredFactory> deferredFactory;

  public Provider<SystemInformationProvider> systemInformationProvider;

  public Provider<SystemUtils> systemUtils;

  @Override
  public GetDeviceSession get() {
    return new GetDeviceSession(deferredFactory.get(), systemInformationProvider.get(), systemUtils.get());
  }
}
