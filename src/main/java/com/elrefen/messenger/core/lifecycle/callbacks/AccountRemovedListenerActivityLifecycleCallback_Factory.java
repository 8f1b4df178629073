/*
 * Creates an AccountRemovedListenerActivityLifecycleCallback wired to a
 * NoAccountAvailableDispatcher taken from the provider on each get(). The public provider field
 * must be set first, or get() throws NullPointerException.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.messenger.multiaccount.dispatcher.NoAccountAvailableDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRemovedListenerActivityLifecycleCallback_Factory implements Factory<AccountRemovedListenerActivityLifecycleCallback> {
  public Provider<NoAccountAvailableDispatcher> noAccountAvailableDispatcher;

  @Override
  public AccountRemovedListenerActivityLifecycleCallback get() {
    return new AccountRemovedListenerActivityLifecycleCallback(noAccountAvailableDispatcher.get());
  }
}
