/*
 * Creates an AccountChangesAdapter around the AccountStateDispatcher obtained from the provider
 * given at construction.
 */
package com.elrefen.core.adapter.explore;

import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountChangesAdapter_Factory implements Factory<AccountChangesAdapter> {
    public final Provider<AccountStateDispatcher> accountStateDispatcherProvider;

    public AccountChangesAdapter_Factory(
            Provider<AccountStateDispatcher> accountStateDispatcherProvider) {
        this.accountStateDispatcherProvider = accountStateDispatcherProvider;
    }

    @Override
    public AccountChangesAdapter get() {
        // The dispatcher is requested from the provider on each call, so every new adapter gets
        // whatever instance the provider returns at that moment.
        return new AccountChangesAdapter(accountStateDispatcherProvider.get());
    }
}
