/*
 * Dagger factory for AccountEnabledLifecycleAwareDispatcher that holds one provider for each
 * constructor dependency. On each get() call it asks all three providers for instances and builds
 * a new dispatcher from them.
 */
package com.elrefen.messenger.multiaccount.dispatcher;

import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.deferred.DeferredManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEnabledLifecycleAwareDispatcher_Factory
    implements Factory<AccountEnabledLifecycleAwareDispatcher> {
  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<AccountStateDispatcher> accountStateDispatcherProvider;

  public final Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider;

  public AccountEnabledLifecycleAwareDispatcher_Factory(
      Provider<DeferredManager> deferredManagerProvider,
      Provider<AccountStateDispatcher> accountStateDispatcherProvider,
      Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.accountStateDispatcherProvider = accountStateDispatcherProvider;
    this.lifecycleUpdateDispatcherProvider = lifecycleUpdateDispatcherProvider;
  }

  @Override
  public AccountEnabledLifecycleAwareDispatcher get() {
    // Argument order must match the dispatcher constructor: deferred manager, then account state
    // dispatcher, then lifecycle update dispatcher. The providers are read only here, not when the
    // factory is built.
    return new AccountEnabledLifecycleAwareDispatcher(
        deferredManagerProvider.get(),
        accountStateDispatcherProvider.get(),
        lifecycleUpdateDispatcherProvider.get());
  }
}
