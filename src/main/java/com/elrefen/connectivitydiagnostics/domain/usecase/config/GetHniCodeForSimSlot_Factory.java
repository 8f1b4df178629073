/*
 * Creates GetHniCodeForSimSlot instances, handing each an Android Context taken from the provider
 * when get() runs.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHniCodeForSimSlot_Factory implements Factory<GetHniCodeForSimSlot> {
  public final Provider<Context> contextProvider;

  public GetHniCodeForSimSlot_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetHniCodeForSimSlot get() {
    return new GetHniCodeForSimSlot(contextProvider.get());
  }
}
