/*
 * Supplies the ConfigureStrictModeChecks binding by taking an interactor from interactorProvider
 * and passing it to the module's provide method.
 */
package com.elrefen.messenger.strictmode.usecase.ioc;

import com.elrefen.messenger.strictmode.usecase.ConfigureStrictModeChecks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StrictModeModule_ProvideConfigureStrictModeChecksFactory
    implements Factory<ConfigureStrictModeChecks> {
  public StrictModeModule module;
  public Provider<ConfigureStrictModeChecksInteractor> interactorProvider;

  @Override
  public ConfigureStrictModeChecks get () {
    return provideConfigureChecks(module, interactorProvider.get());
  }

  /**
   * The interactor arrives as Object and is cast, so anything other than a
   * ConfigureStrictModeChecksInteractor fails with a ClassCastException. If the module returns
   * null, checkNotNull throws with the message below instead of handing back null.
   */
  public static ConfigureStrictModeChecks provideConfigureChecks (StrictModeModule instance,
                                                                  Object interactor) {
    return Preconditions.checkNotNull(instance.provideConfigureStrictModeChecks(
                                          (ConfigureStrictModeChecksInteractor) interactor),
                                      "Cannot return null from a "
                                                       +
                                                       "non-@Nullable @Provides method");
  }
}
