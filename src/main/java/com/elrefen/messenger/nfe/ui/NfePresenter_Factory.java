/*
 * Supplies NfePresenter instances. Each get() pulls one value from every provider and passes them
 * to the constructor in its parameter order. A new presenter is therefore built on every call,
 * while whether dependencies are shared is left to the providers.
 */
package com.elrefen.messenger.nfe.ui;

import com.elrefen.messenger.nfe.LeaveNfeActionProvider;
import com.elrefen.messenger.nfe.NfePageFactory;
import com.elrefen.messenger.nfe.interactor.GetPendingSlides;
import com.elrefen.messenger.nfe.interactor.MarkSlidesAsSeen;
import com.elrefen.statistics.analytics.NfeAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfePresenter_Factory implements Factory<NfePresenter> {
  /**
   * The providers are held as given and queried only when get() runs, not at construction.
   */
  public Provider<NfePageFactory> pageFactoryProvider;

  public Provider<GetPendingSlides> getPendingSlidesProvider;

  public Provider<MarkSlidesAsSeen> markSlidesAsSeenProvider;

  public Provider<LeaveNfeActionProvider> leaveNfeActionProviderProvider;

  public Provider<NfeAnalyticsTracker> analyticsTrackerProvider;

  public NfePresenter_Factory(
      Provider<NfePageFactory> pageFactoryProvider,
      Provider<GetPendingSlides> getPendingSlidesProvider,
      Provider<MarkSlidesAsSeen> markSlidesAsSeenProvider,
      Provider<LeaveNfeActionProvider> leaveNfeActionProviderProvider,
      Provider<NfeAnalyticsTracker> analyticsTrackerProvider) {
    this.pageFactoryProvider = pageFactoryProvider;
    this.getPendingSlidesProvider = getPendingSlidesProvider;
    this.markSlidesAsSeenProvider = markSlidesAsSeenProvider;
    this.leaveNfeActionProviderProvider = leaveNfeActionProviderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NfePresenter get() {
    // The argument order matches NfePresenter's constructor: page factory, pending-slides loader,
    // seen marker, leave-action provider, then tracker.
    return new NfePresenter(
        pageFactoryProvider.get(),
        getPendingSlidesProvider.get(),
        markSlidesAsSeenProvider.get(),
        leaveNfeActionProviderProvider.get(),
        analyticsTrackerProvider.get());
  }
}
