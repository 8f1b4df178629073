/*
 * Dagger Factory whose get builds a new AndroidConnectionMonitor on every call, taking the Context
 * and NetworkUtils from their providers at that moment.
 */
package com.elrefen.messenger.core.services;

import android.content.Context;

import com.elrefen.commons.network.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidConnectionMonitor_Factory implements Factory<AndroidConnectionMonitor> {
  public final Provider<Context> contextProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public AndroidConnectionMonitor_Factory(Provider<Context> contextProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AndroidConnectionMonitor get() {
    // Nothing is cached here: two get calls give two monitors.
    return new AndroidConnectionMonitor(contextProvider.get(), networkUtilsProvider.get());
  }
}
