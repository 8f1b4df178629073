/*
 * Supplies a String by handing the Utils from utilsProvider to the module's provideUtilsString;
 * get() delegates to the static provide, which rejects a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.util.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideScreenDensityFactory implements Factory<String> {
  public final MessengerLegacyModule module;

  /**
   * Read only inside get(), so the Utils instance is resolved lazily, once per call.
   */
  public final Provider<Utils> utilsProvider;

  public MessengerLegacyModule_ProvideScreenDensityFactory(MessengerLegacyModule module, Provider<Utils> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Lets a caller that already holds the module and a Utils get the value without building a
   * factory.
   */
  public static String provide(MessengerLegacyModule module, Utils utils) {
    return Preconditions.checkNotNull(
        module.provideUtilsString(utils), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provide(module, utilsProvider.get());
  }
}
