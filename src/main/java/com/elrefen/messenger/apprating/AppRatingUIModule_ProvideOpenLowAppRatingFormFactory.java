/*
 * Supplies an OpenLowAppRatingForm by reading a GetAppRatingConfig and an
 * OpenLowAppRatingFormActionCommand from their providers and passing both to the UI module's
 * provide method, with a null result rejected.
 */
package com.elrefen.messenger.apprating;

import com.elrefen.adapter.GetAppRatingConfig;
import com.elrefen.messenger.apprating.ui.action.OpenLowAppRatingFormActionCommand;
import com.elrefen.usecase.OpenLowAppRatingForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingUIModule_ProvideOpenLowAppRatingFormFactory implements Factory<OpenLowAppRatingForm> {
  /**
   * No constructor fills these three public fields, so all must be assigned before get, or get
   * throws a NullPointerException.
   */
  public AppRatingUIModule module;

  public Provider<GetAppRatingConfig> configProvider;

  public Provider<OpenLowAppRatingFormActionCommand> commandProvider;

  @Override
  public OpenLowAppRatingForm get() {
    return provideOpenLowAppRatingForm(module, configProvider.get(), commandProvider.get());
  }

  public static OpenLowAppRatingForm provideOpenLowAppRatingForm(
      AppRatingUIModule instance, GetAppRatingConfig config,
      OpenLowAppRatingFormActionCommand command) {
    return Preconditions.checkNotNull(instance.provideOpenLowAppRatingForm(config, command), "Cannot return null from a non-@Nullable @Provides method");
  }
}
