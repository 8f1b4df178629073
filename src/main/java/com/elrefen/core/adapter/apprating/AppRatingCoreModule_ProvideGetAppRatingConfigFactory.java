/*
 * Supplies the GetAppRatingConfig binding. get() takes an adapter from its provider, and the
 * static method hands it to AppRatingCoreModule, rejecting a null result.
 */
package com.elrefen.core.adapter.apprating;

import com.elrefen.adapter.GetAppRatingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingCoreModule_ProvideGetAppRatingConfigFactory implements Factory<GetAppRatingConfig> {
  public AppRatingCoreModule module;

  public Provider<GetAppRatingConfigAdapter> adapterProvider;

  @Override
  public GetAppRatingConfig get() {
    // Both public fields are read here and nothing in this class assigns them, so they must be set
    // before the first call.
    return provideGetAppRatingConfig(module, adapterProvider.get());
  }

  public static GetAppRatingConfig provideGetAppRatingConfig(AppRatingCoreModule instance, GetAppRatingConfigAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideAppRatingConfig(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
