/*
 * Lets code that injects the ConfigureStrictModeChecks interface receive the
 * ConfigureStrictModeChecksInteractor that Dagger builds.
 */
package com.elrefen.messenger.strictmode.usecase.ioc;

import com.elrefen.messenger.strictmode.usecase.ConfigureStrictModeChecks;
import dagger.Module;
import dagger.Provides;

@Module
public class StrictModeModule {

  @Provides public ConfigureStrictModeChecks provideConfigureStrictModeChecks(
      ConfigureStrictModeChecksInteractor interactor) {
    return interactor;
  }
}
