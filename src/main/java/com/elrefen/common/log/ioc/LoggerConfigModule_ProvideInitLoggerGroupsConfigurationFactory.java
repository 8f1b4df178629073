/*
 * Dagger factory that gets an InitLoggerGroupsConfiguration from LoggerConfigModule's provides
 * method, passing an interactor taken from interactorProvider. The static method can be called
 * directly with explicit arguments; get() passes it the two instance fields.
 */
package com.elrefen.common.log.ioc;

import com.elrefen.common.log.usecase.InitLoggerGroupsConfiguration;
import com.elrefen.common.log.usecase.ioc.InitLoggerGroupsConfigurationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerConfigModule_ProvideInitLoggerGroupsConfigurationFactory
    implements Factory<InitLoggerGroupsConfiguration> {
  public LoggerConfigModule module;
  public Provider<InitLoggerGroupsConfigurationInteractor> interactorProvider;

  public static InitLoggerGroupsConfiguration provideInitLoggerGroupsConfiguration(
      LoggerConfigModule module,
      InitLoggerGroupsConfigurationInteractor interactor) {
    InitLoggerGroupsConfiguration configuration =
        module.provideInitLoggerGroupsConfiguration(interactor);
    // If the module returns null, this throws NullPointerException with this message, because the
    // provides method is not marked @Nullable.
    Preconditions.checkNotNull(configuration,
        "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }

  @Override
  public InitLoggerGroupsConfiguration get() {
    return provideInitLoggerGroupsConfiguration(module, interactorProvider.get());
  }
}
