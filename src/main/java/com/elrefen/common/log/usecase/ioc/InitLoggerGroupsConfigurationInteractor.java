/*
 * Implements the start-up logging use case by passing each execute() call straight to
 * LoggerConfigRepository.initLoggers(). It keeps no state besides the injected repository, so all
 * of the work and its effects live in that repository.
 */
package com.elrefen.common.log.usecase.ioc;

import com.elrefen.common.log.domain.LoggerConfigRepository;
import com.elrefen.common.log.usecase.InitLoggerGroupsConfiguration;

import javax.inject.Inject;

/**
 * Registers the log groups and applies the logger tweaks, through the repository.
 */
public class InitLoggerGroupsConfigurationInteractor implements InitLoggerGroupsConfiguration {

  public final LoggerConfigRepository loggerConfigRepository;

  @Inject
  public InitLoggerGroupsConfigurationInteractor(LoggerConfigRepository loggerConfigRepository) {
    this.loggerConfigRepository = loggerConfigRepository;
  }

  @Override
  public void execute() {
    loggerConfigRepository.initLoggers();
  }
}
