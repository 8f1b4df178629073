/*
 * Creates a BugVideoReportController on each get(). View and storage are fetched right away, but
 * the screen recorder provider is wrapped in a lazy.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.messenger.bugvideoreport.view.BugVideoReportView;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugVideoReportController_Factory implements Factory<BugVideoReportController> {
  public final Provider<BugVideoReportView> viewProvider;
  public final Provider<ScreenRecorder> screenRecorderProvider;
  public final Provider<BugVideoReportStorage> storageProvider;

  public BugVideoReportController_Factory(
      Provider<BugVideoReportView> viewProvider, Provider<ScreenRecorder> screenRecorderProvider, Provider<BugVideoReportStorage> storageProvider) {
    this.viewProvider = viewProvider;
    this.screenRecorderProvider = screenRecorderProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public BugVideoReportController get() {
    // DoubleCheck.lazy defers creating the ScreenRecorder until the controller first calls get(),
    // then caches that one instance. So building the controller does not yet need the recorder's
    // dependencies.
    return new BugVideoReportController(this.viewProvider.get(), DoubleCheck.lazy(this.screenRecorderProvider), this.storageProvider.get());
  }
}
