/*
 * Dagger factory for DeviceIdGenerator. get() resolves the context, AndroidInfo and
 * BuildConfigWrapper providers and passes them to UtilModule.provideDeviceIdGenerator. Nothing is
 * cached, so every get() reads ANDROID_ID again and returns a new generator.
 */
package com.elrefen.messenger.util.ioc;

import android.content.Context;

import com.elrefen.android.AndroidInfo;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.DeviceIdGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideDeviceIdGeneratorFactory implements Factory<DeviceIdGenerator> {
  public final UtilModule module;
  public final Provider<Context> contextProvider;
  public final Provider<AndroidInfo> androidInfoProvider;
  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public UtilModule_ProvideDeviceIdGeneratorFactory(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<AndroidInfo> androidInfoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.androidInfoProvider = androidInfoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  /**
   * Providers are resolved lazily here, in parameter order.
   */
  @Override
  public DeviceIdGenerator get() {
    return provideDeviceIdGenerator(
        module,
        contextProvider.get(),
        androidInfoProvider.get(),
        buildConfigWrapperProvider.get());
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static DeviceIdGenerator provideDeviceIdGenerator(UtilModule instance, Context context, AndroidInfo androidInfo, BuildConfigWrapper buildConfigWrapper) {
    DeviceIdGenerator proxyResult = instance.provideDeviceIdGenerator(context, androidInfo, buildConfigWrapper);
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
