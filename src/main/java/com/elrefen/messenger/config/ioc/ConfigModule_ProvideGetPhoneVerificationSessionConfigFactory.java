/*
 * Produces a GetPhoneVerificationSessionConfig on each get call. It obtains an interactor from the
 * provider and forwards it through the static proxy to
 * ConfigModule.provideGetPhoneVerificationSessionConfig. The proxy rejects a null result, and
 * callers that already hold an interactor can use it directly.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetPhoneVerificationSessionConfigFactory
    implements Factory<GetPhoneVerificationSessionConfig> {
  public final ConfigModule module;
  public final Provider<GetPhoneVerificationSessionConfigInteractor> interactorProvider;

  /**
   * Stores the module and the provider without calling either one, so no interactor is built until
   * get runs.
   */
  public ConfigModule_ProvideGetPhoneVerificationSessionConfigFactory(ConfigModule module,
      Provider<GetPhoneVerificationSessionConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GetPhoneVerificationSessionConfig get() {
    return proxyProvideGetPhoneVerificationSessionConfig(module, interactorProvider.get());
  }

  public static GetPhoneVerificationSessionConfig proxyProvideGetPhoneVerificationSessionConfig(
      ConfigModule instance,
      GetPhoneVerificationSessionConfigInteractor getPhoneVerificationSessionConfigInteractor) {
    GetPhoneVerificationSessionConfig result = instance.provideGetPhoneVerificationSessionConfig(
        getPhoneVerificationSessionConfigInteractor);
    // Fails fast with this message if the module method ever returns null.
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
