/*
 * Dagger factory that resolves AppUtils and returns it from UtilModule as a
 * SystemInformationProvider. Since AppUtils is unscoped, each get() yields a new object.
 */
package com.elrefen.messenger.util.ioc;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.messenger.util.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideSystemInformationProviderFactory implements Factory<SystemInformationProvider> {
  public final UtilModule module;
  public final Provider<AppUtils> appUtilsProvider;

  public UtilModule_ProvideSystemInformationProviderFactory(
      UtilModule module,
      Provider<AppUtils> appUtilsProvider) {
    this.module = module;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public SystemInformationProvider get() {
    return provideSystemInformationProvider(
        module,
        appUtilsProvider.get());
  }

  /**
   * Null check turns a null module result into a NullPointerException.
   */
  public static SystemInformationProvider provideSystemInformationProvider(UtilModule instance, AppUtils appUtils) {
    SystemInformationProvider proxyResult = instance.provideSystemInformationProvider(appUtils);
    return Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
  }
}
