/*
 * Dagger factory that builds a new NetworkUtils on each get call. It takes the telephony and
 * connectivity managers from their providers at that moment and passes them in that order.
 */
package com.elrefen.commons.network;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  public final Provider<TelephonyManager> telephonyManagerProvider;
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkUtils_Factory(Provider<TelephonyManager> telephonyManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtils get() {
    return new NetworkUtils(telephonyManagerProvider.get(), connectivityManagerProvider.get());
  }
}
