/*
 * Tells Dagger to supply InitLoggerGroupsConfigurationInteractor wherever the
 * InitLoggerGroupsConfiguration interface is injected, so callers depend only on the interface.
 */
package com.elrefen.common.log.ioc;

import com.elrefen.common.log.usecase.InitLoggerGroupsConfiguration;
import com.elrefen.common.log.usecase.ioc.InitLoggerGroupsConfigurationInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class LoggerConfigModule {

  @Provides
  public InitLoggerGroupsConfiguration provideInitLoggerGroupsConfiguration(
      InitLoggerGroupsConfigurationInteractor interactor) {
    return interactor;
  }
}
