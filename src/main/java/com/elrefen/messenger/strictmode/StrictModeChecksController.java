/*
 * Decides whether strict-mode checks should run and, if so, starts them away from the calling
 * thread. startChecks submits a background job that fetches a configuration through the
 * repository, but only when both the tweak and the tracking config allow it. applyConfiguration
 * then checks both switches again, configures the reader process with this controller and the
 * fetched checks, and hands the process to the job dispatcher.
 */
package com.elrefen.messenger.strictmode;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.config.StrictModeTrackingConfig;
import com.elrefen.messenger.strictmode.domain.model.StrictModeConfiguration;
import com.elrefen.messenger.strictmode.domain.repository.StrictModeRepository;
import com.elrefen.messenger.util.strict_mode.StrictModeReaderProcess;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.Lazy;

import javax.inject.Inject;

public class StrictModeChecksController implements TrackingStatus {

  public final StrictModeRepository repository;
  public final TweakRepository tweakRepository;
  public final JobDispatcher jobDispatcher;
  public final Lazy<StrictModeReaderProcess> readerProcessLazy;

  @Inject public StrictModeChecksController(StrictModeRepository repository,
                                            Lazy<StrictModeReaderProcess> readerProcessLazy,
                                            JobDispatcher jobDispatcher,
                                            TweakRepository tweakRepository) {
    this.repository = repository;
    this.tweakRepository = tweakRepository;
    this.readerProcessLazy = readerProcessLazy;
    this.jobDispatcher = jobDispatcher;
  }

  /**
   * A missing tweak value counts as true, so checks are off only when the tweak is explicitly
   * false or the tracking config flag is false.
   */
  @Override public boolean isEnabled() {
    return tweakRepository.getBoolean(TweakId.STRICT_MODE).orElse(true) && isTrackingConfigEnabled();
  }

  public boolean isTrackingConfigEnabled() {
    return StrictModeTrackingConfig.strictModeTrackingEnabled;
  }

  public void startChecks() {
    // The job itself reads isEnabled, so the switches are checked on the background thread when
    // the job runs, not when startChecks is called.
    jobDispatcher.submit(() -> {
      if (isEnabled()) {
        repository.fetchConfiguration()
            .done((Done.Computation<StrictModeConfiguration>) this::applyConfiguration);
      }
    }, JobConfig.ctBackground);
  }

  public final void applyConfiguration(StrictModeConfiguration configuration) {
    // The switches are checked again here because this runs later, as the promise's done callback,
    // and a false configuration flag from the server also stops the checks.
    if (isEnabled() && configuration.isEnabled()) {
      // The Lazy creates the reader process on its first get, so a disabled run never builds it.
      StrictModeReaderProcess process = readerProcessLazy.get();
      process.configure(this, configuration.getChecks());
      jobDispatcher.execute(process, false);
    }
  }
}
