/*
 * Declares only a deprecated getter for the system-stats session config.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;

public interface GetSystemStatsSessionConfig {

  @Deprecated
  SystemStatsSessionConfig getSessionConfig();
}
