/*
 * Creates MainNavigator for dependency injection from a Context provider and a
 * GetPreviouslyLoggedAccountId provider.
 */
package com.elrefen.messenger.global;

import android.content.Context;

import com.elrefen.messenger.multiaccount.usecase.GetPreviouslyLoggedAccountId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNavigator_Factory implements Factory<MainNavigator> {
    public final Provider<Context> contextProvider;

    public final Provider<GetPreviouslyLoggedAccountId> previouslyLoggedAccountProvider;

    public MainNavigator_Factory(Provider<Context> contextProvider, Provider<GetPreviouslyLoggedAccountId> previouslyLoggedAccountProvider) {
        this.contextProvider = contextProvider;
        this.previouslyLoggedAccountProvider = previouslyLoggedAccountProvider;
    }

    @Override
    public MainNavigator get() {
        // Each get() builds a new navigator. The Context provider must supply an Activity, because
        // MainNavigator casts it.
        return new MainNavigator(this.contextProvider.get(), this.previouslyLoggedAccountProvider.get());
    }
}
