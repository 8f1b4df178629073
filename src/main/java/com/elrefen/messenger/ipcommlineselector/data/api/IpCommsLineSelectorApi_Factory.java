/*
 * Dagger factory that builds a new IpCommsLineSelectorApi on every get call, around the Neo
 * instance its provider supplies.
 */
package com.elrefen.messenger.ipcommlineselector.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorApi_Factory implements Factory<IpCommsLineSelectorApi> {
  public Provider<Neo> neoProvider;

  @Override
  public IpCommsLineSelectorApi get() {
    return new IpCommsLineSelectorApi(neoProvider.get());
  }
}
