/*
 * Builds a StrictModeChecksController from four provider fields, which must all be assigned before
 * get is called.
 */
package com.elrefen.messenger.strictmode;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.strictmode.domain.repository.StrictModeRepository;
import com.elrefen.messenger.util.strict_mode.StrictModeReaderProcess;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeChecksController_Factory
    implements Factory<StrictModeChecksController> {
  public Provider<StrictModeRepository> repositoryProvider;
  public Provider<StrictModeReaderProcess> readerProcessProvider;
  public Provider<JobDispatcher> jobDispatcherProvider;
  public Provider<TweakRepository> tweakRepositoryProvider;

  @Override
  public StrictModeChecksController get () {
    // The reader process provider is wrapped with DoubleCheck.lazy, so the process is not created
    // until the controller asks for it, and later gets on that Lazy return the same instance.
    return new StrictModeChecksController(repositoryProvider.get(),
        DoubleCheck.lazy(readerProcessProvider),
        jobDispatcherProvider.get(),
        tweakRepositoryProvider.get());
  }
}
