/*
 * Dagger factory for SystemUtils. It resolves context, AudioManager, NetworkUtils and DeviceName,
 * then calls UtilModule.provideSystemUtils. The factory itself keeps no instance, so the
 * one-per-component behaviour of @Singleton has to come from whatever holds this factory.
 */
package com.elrefen.messenger.util.ioc;

import android.content.Context;
import android.media.AudioManager;

import com.jaredrummler.android.device.DeviceName;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.messenger.util.SystemUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideSystemUtilsFactory implements Factory<SystemUtils> {
  public final UtilModule module;
  public final Provider<Context> contextProvider;
  public final Provider<AudioManager> audioManagerProvider;
  public final Provider<NetworkUtils> networkUtilsProvider;
  public final Provider<DeviceName> deviceNameProvider;

  public UtilModule_ProvideSystemUtilsFactory(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DeviceName> deviceNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  /**
   * Unlike the other factories, this one calls the module inline rather than through a static
   * helper. Each call invokes the module method again.
   */
  @Override
  public SystemUtils get() {
    SystemUtils proxyResult = module.provideSystemUtils(
        contextProvider.get(),
        audioManagerProvider.get(),
        networkUtilsProvider.get(),
        deviceNameProvider.get());
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
