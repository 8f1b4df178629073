package com.elrefen.interactor;

import com.elrefen.commons.concurrent.InteractorRunConfigurationToJobConfigMapper;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Fail;

/**
 * Runs each interactor's onComplete as a job of the dispatcher, configured from the interactor's
 * run configuration; what it throws goes to its onError.
 */
public class InteractorExecutor implements Executor {

  public final InteractorRunConfigurationToJobConfigMapper configMapper;
  public final JobDispatcher jobDispatcher;

  public InteractorExecutor(InteractorRunConfigurationToJobConfigMapper configMapper,
      JobDispatcher jobDispatcher) {
    this.configMapper = configMapper;
    this.jobDispatcher = jobDispatcher;
  }

  @Override
  public void execute(Interactor interactor) {
    jobDispatcher.dispatch(interactor::onComplete,
        configMapper.map(interactor.getRunConfiguration()))
        .fail((Fail.Immediately<Throwable>) interactor::onError);
  }
}
