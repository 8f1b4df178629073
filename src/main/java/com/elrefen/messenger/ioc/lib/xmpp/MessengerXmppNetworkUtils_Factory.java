/*
 * Dagger factory that creates a MessengerXmppNetworkUtils on every get call from an Android
 * Context and a NetworkUtils, both fetched from their providers at that moment. The factory keeps
 * no instance of its own, so any caching comes from scoping applied around it.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import android.content.Context;

import com.elrefen.commons.network.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerXmppNetworkUtils_Factory implements Factory<MessengerXmppNetworkUtils> {
  public final Provider<Context> contextProvider;
  public final Provider<NetworkUtils> networkUtilsProvider;

  public MessengerXmppNetworkUtils_Factory(Provider<Context> contextProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public MessengerXmppNetworkUtils get() {
    return new MessengerXmppNetworkUtils(contextProvider.get(), networkUtilsProvider.get());
  }
}
