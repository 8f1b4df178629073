/*
 * Produces a GetSupportChatSessionConfig on each get call by taking a
 * GetSupportChatSessionConfigImpl from the provider and passing it through the static proxy to
 * ConfigModule.provideGetSupportChatSessionConfig. The proxy checks for null, so both the
 * injection path and direct callers get a non-null result or an exception.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetSupportChatSessionConfigFactory
    implements Factory<GetSupportChatSessionConfig> {
  public final ConfigModule module;
  public final Provider<GetSupportChatSessionConfigImpl> implProvider;

  public ConfigModule_ProvideGetSupportChatSessionConfigFactory(
      ConfigModule module,
      Provider<GetSupportChatSessionConfigImpl> implProvider
  ) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetSupportChatSessionConfig get() {
    return proxyProvideGetSupportChatSessionConfig(module, implProvider.get());
  }

  /**
   * Lets a caller that already holds the implementation obtain the interface binding with the same
   * null check, without needing a Provider.
   */
  public static GetSupportChatSessionConfig proxyProvideGetSupportChatSessionConfig(
      ConfigModule instance,
      GetSupportChatSessionConfigImpl impl
  ) {
    GetSupportChatSessionConfig result = instance.provideGetSupportChatSessionConfig(impl);
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
