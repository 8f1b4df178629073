/*
 * Creates a TapJackingCheckableActivityLifecycleCallback around a TapjackChecker fetched from the
 * provider on each get(). The provider field must be assigned first, or get() throws
 * NullPointerException.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.messenger.tapjacking.TapjackChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapJackingCheckableActivityLifecycleCallback_Factory implements Factory<TapJackingCheckableActivityLifecycleCallback> {
  public Provider<TapjackChecker> tapjackChecker;

  @Override
  public TapJackingCheckableActivityLifecycleCallback get() {
    return new TapJackingCheckableActivityLifecycleCallback(tapjackChecker.get());
  }
}
