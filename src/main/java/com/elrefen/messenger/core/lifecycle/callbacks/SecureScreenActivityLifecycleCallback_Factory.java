/*
 * Creates a SecureScreenActivityLifecycleCallback around a SecureScreenDelegate fetched from the
 * provider on each get(). The provider field must be assigned first, or get() throws
 * NullPointerException.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.messenger.secure.session.view.SecureScreenDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureScreenActivityLifecycleCallback_Factory implements Factory<SecureScreenActivityLifecycleCallback> {
  public Provider<SecureScreenDelegate> secureScreenDelegate;

  @Override
  public SecureScreenActivityLifecycleCallback get() {
    return new SecureScreenActivityLifecycleCallback(secureScreenDelegate.get());
  }
}
