/*
 * Creates ApplicationForegroundNotifierActivityLifecycleCallback instances from a
 * LocalBroadcastManager and an InForeground, both fetched from providers fixed at construction.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.messenger.util.InForeground;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationForegroundNotifierActivityLifecycleCallback_Factory implements Factory<ApplicationForegroundNotifierActivityLifecycleCallback> {
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<InForeground> inForegroundProvider;

  /**
   * Stores both providers without calling them, so nothing is resolved until get(); null providers
   * are accepted here and fail only when get() runs.
   */
  public ApplicationForegroundNotifierActivityLifecycleCallback_Factory(Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<InForeground> inForegroundProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.inForegroundProvider = inForegroundProvider;
  }

  @Override
  public ApplicationForegroundNotifierActivityLifecycleCallback get() {
    // The broadcast manager goes first and InForeground second, matching the callback's
    // constructor.
    return new ApplicationForegroundNotifierActivityLifecycleCallback(localBroadcastManagerProvider.get(), inForegroundProvider.get());
  }
}
