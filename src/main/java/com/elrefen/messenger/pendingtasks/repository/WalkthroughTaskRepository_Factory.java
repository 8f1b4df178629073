/*
 * Creates WalkthroughTaskRepository for Dagger from three providers: the slides store, the
 * preload-action provider and the dispatcher. Each one is resolved anew on every get call and
 * passed in constructor order.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.nfe.NfePreloadImagesActionProvider;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkthroughTaskRepository_Factory implements Factory<WalkthroughTaskRepository> {
  public final Provider<PendingSlidesRepository> pendingSlidesRepositoryProvider;
  public final Provider<NfePreloadImagesActionProvider> nfePreloadImagesActionProviderProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public WalkthroughTaskRepository_Factory(
      Provider<PendingSlidesRepository> pendingSlidesRepositoryProvider,
      Provider<NfePreloadImagesActionProvider> nfePreloadImagesActionProviderProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.pendingSlidesRepositoryProvider = pendingSlidesRepositoryProvider;
    this.nfePreloadImagesActionProviderProvider = nfePreloadImagesActionProviderProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public WalkthroughTaskRepository get() {
    // Unlike the contacts-permissions factory, nothing is wrapped in Lazy here, so all three
    // dependencies are resolved when the repository is built.
    return new WalkthroughTaskRepository(
        pendingSlidesRepositoryProvider.get(),
        nfePreloadImagesActionProviderProvider.get(),
        jobDispatcherProvider.get());
  }
}
