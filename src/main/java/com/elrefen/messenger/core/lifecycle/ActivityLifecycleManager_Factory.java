/*
 * Builds an ActivityLifecycleManager from the set that callbacks yields. The callbacks field must
 * be assigned before get(), which asks the provider again on every call.
 */
package com.elrefen.messenger.core.lifecycle;

import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ActivityLifecycleManager_Factory implements Factory<ActivityLifecycleManager> {
  public Provider<Set<? extends SimplifiedActivityLifecycleCallback>> callbacks;

  @Override
  public ActivityLifecycleManager get() {
    return new ActivityLifecycleManager(callbacks.get());
  }
}
