/*
 * Creates ApplicationVisibilityNotifierActivityLifecycleCallback instances, each given a
 * LocalBroadcastManager pulled from a provider fixed at construction.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.commons.util.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationVisibilityNotifierActivityLifecycleCallback_Factory implements Factory<ApplicationVisibilityNotifierActivityLifecycleCallback> {
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  /**
   * Keeps the provider unresolved; the broadcast manager is requested only when get() runs, once
   * per call, and a null provider fails only then.
   */
  public ApplicationVisibilityNotifierActivityLifecycleCallback_Factory(Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public ApplicationVisibilityNotifierActivityLifecycleCallback get() {
    return new ApplicationVisibilityNotifierActivityLifecycleCallback(localBroadcastManagerProvider.get());
  }
}
