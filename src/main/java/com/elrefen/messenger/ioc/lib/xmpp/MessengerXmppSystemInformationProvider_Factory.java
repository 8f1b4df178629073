/*
 * Dagger factory that wraps the app's SystemInformationProvider in a
 * MessengerXmppSystemInformationProvider, building a new wrapper on each get call. The inner
 * provider is read only when get runs, so constructing this factory never triggers it.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.android.SystemInformationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerXmppSystemInformationProvider_Factory implements Factory<MessengerXmppSystemInformationProvider> {

  public final Provider<SystemInformationProvider> systemInformationProviderProvider;

  public MessengerXmppSystemInformationProvider_Factory(Provider<SystemInformationProvider> systemInformationProviderProvider) {
    this.systemInformationProviderProvider = systemInformationProviderProvider;
  }

  @Override
  public MessengerXmppSystemInformationProvider get() {
    return new MessengerXmppSystemInformationProvider(systemInformationProviderProvider.get());
  }
}
