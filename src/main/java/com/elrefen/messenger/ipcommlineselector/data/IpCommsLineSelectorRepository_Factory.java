/*
 * Dagger factory that creates a new IpCommsLineSelectorRepository on each get call. It hands the
 * repository the IpCommsLineSelectorApi obtained from its provider at that call.
 */
package com.elrefen.messenger.ipcommlineselector.data;

import com.elrefen.messenger.ipcommlineselector.data.api.IpCommsLineSelectorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorRepository_Factory implements Factory<IpCommsLineSelectorRepository> {
  public Provider<IpCommsLineSelectorApi> apiProvider;

  @Override
  public IpCommsLineSelectorRepository get() {
    return new IpCommsLineSelectorRepository(apiProvider.get());
  }
}
