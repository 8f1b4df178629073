package com.elrefen.common.log.usecase;

/**
 * Sets up the log groups at start-up (see LoggerConfigRepository.initLoggers).
 */
public interface InitLoggerGroupsConfiguration {
  void execute();
}
