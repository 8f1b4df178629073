/*
 * Dagger factory that builds a new JobManagerConfigurationProvider on each get call, taking the
 * context and network utility from their providers at that moment rather than at construction.
 */
package com.elrefen.commons.concurrent.provider;

import android.content.Context;

import com.birbit.android.jobqueue.network.NetworkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobManagerConfigurationProvider_Factory implements Factory<JobManagerConfigurationProvider> {
  public final Provider<Context> contextProvider;
  public final Provider<NetworkUtil> networkUtilProvider;

  public JobManagerConfigurationProvider_Factory(Provider<Context> contextProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public JobManagerConfigurationProvider get() {
    return new JobManagerConfigurationProvider(contextProvider.get(), networkUtilProvider.get());
  }
}
