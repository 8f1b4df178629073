/*
 * Creates a new ConfigureStrictModeChecksInteractor on each get, wrapping the controller from
 * checksControllerProvider, which must be assigned before get is called.
 */
package com.elrefen.messenger.strictmode.usecase.ioc;

import com.elrefen.messenger.strictmode.StrictModeChecksController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureStrictModeChecksInteractor_Factory
    implements Factory<ConfigureStrictModeChecksInteractor> {
  public Provider<StrictModeChecksController> checksControllerProvider;

  @Override
  public ConfigureStrictModeChecksInteractor get () {
    return new ConfigureStrictModeChecksInteractor(checksControllerProvider.get());
  }
}
