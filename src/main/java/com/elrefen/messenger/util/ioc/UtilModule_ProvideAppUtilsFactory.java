/*
 * Dagger factory that produces AppUtils by calling UtilModule.provideAppUtils with seven
 * dependencies. The providers are stored at construction and resolved only inside get(), so each
 * dependency is looked up at the moment an AppUtils is requested. The static method lets generated
 * component code call the module directly without creating a factory. That method also rejects a
 * null result.
 */
package com.elrefen.messenger.util.ioc;

import android.content.Context;

import com.elrefen.android.AndroidInfo;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.DeviceIdGenerator;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.system.CPUInfo;
import com.elrefen.web.UserAgentDecoratorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideAppUtilsFactory implements Factory<AppUtils> {
  /**
   * Every provider below is resolved once per get() call, never at construction time.
   */
  public final UtilModule module;
  public final Provider<Context> contextProvider;
  public final Provider<AndroidInfo> androidInfoProvider;
  public final Provider<CPUInfo> cpuInfoProvider;
  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  public final Provider<UserAgentDecoratorFactory> userAgentDecoratorFactoryProvider;
  public final Provider<SystemUtils> systemUtilsProvider;
  public final Provider<DeviceIdGenerator> deviceIdGeneratorProvider;

  public UtilModule_ProvideAppUtilsFactory(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<AndroidInfo> androidInfoProvider,
      Provider<CPUInfo> cpuInfoProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<UserAgentDecoratorFactory> userAgentDecoratorFactoryProvider,
      Provider<SystemUtils> systemUtilsProvider,
      Provider<DeviceIdGenerator> deviceIdGeneratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.androidInfoProvider = androidInfoProvider;
    this.cpuInfoProvider = cpuInfoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.userAgentDecoratorFactoryProvider = userAgentDecoratorFactoryProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.deviceIdGeneratorProvider = deviceIdGeneratorProvider;
  }

  /**
   * Calls every provider's get() in parameter order on each request. Unscoped dependencies such as
   * DeviceIdGenerator are therefore rebuilt for every AppUtils, while a scoped one such as
   * SystemUtils comes back as the shared instance.
   */
  @Override
  public AppUtils get() {
    return provideAppUtils(
        module,
        contextProvider.get(),
        androidInfoProvider.get(),
        cpuInfoProvider.get(),
        buildConfigWrapperProvider.get(),
        userAgentDecoratorFactoryProvider.get(),
        systemUtilsProvider.get(),
        deviceIdGeneratorProvider.get());
  }

  /**
   * Checks the module's result for null. A null result throws NullPointerException with the given
   * message instead of injecting null downstream.
   */
  public static AppUtils provideAppUtils(UtilModule instance, Context context, AndroidInfo androidInfo, CPUInfo cpuInfo, BuildConfigWrapper buildConfigWrapper, UserAgentDecoratorFactory userAgentDecoratorFactory, SystemUtils systemUtils, DeviceIdGenerator deviceIdGenerator) {
    AppUtils proxyResult = instance.provideAppUtils(context, androidInfo, cpuInfo, buildConfigWrapper, userAgentDecoratorFactory, systemUtils, deviceIdGenerator);
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
