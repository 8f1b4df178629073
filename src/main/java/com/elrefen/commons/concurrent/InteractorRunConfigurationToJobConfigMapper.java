package com.elrefen.commons.concurrent;

import com.elrefen.interactor.InteractorRunConfiguration;

import javax.inject.Inject;

/**
 * The job config an interactor runs with: its priority, on the default queue. The queues keep no
 * job across restarts, so the persistent flag changes nothing.
 */
public class InteractorRunConfigurationToJobConfigMapper {

  @Inject
  public InteractorRunConfigurationToJobConfigMapper() {
  }

  public JobConfig map(InteractorRunConfiguration runConfiguration) {
    return new JobConfig(JobConfig.Pool.DEFAULT, runConfiguration.getPriority(), 0L);
  }
}
