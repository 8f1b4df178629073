/*
 * Creates an ApplicationThemeRepository from three collaborators: the theme key-value storage, the
 * tweak repository and the logged-account check. The constructor keeps the three providers, and
 * get() resolves each one afresh and passes them in that order.
 */
package com.elrefen.messenger.theme.data;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.theme.data.storage.ApplicationThemeKeyValueStorage;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationThemeRepository_Factory implements Factory<ApplicationThemeRepository> {
    public final Provider<ApplicationThemeKeyValueStorage> storageProvider;
    public final Provider<TweakRepository> tweakRepositoryProvider;
    public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

    public ApplicationThemeRepository_Factory(Provider<ApplicationThemeKeyValueStorage> storageProvider, Provider<TweakRepository> tweakRepositoryProvider, Provider<HasLoggedAccount> hasLoggedAccountProvider) {
        this.storageProvider = storageProvider;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
        this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    }

    @Override
    public ApplicationThemeRepository get() {
        // Nothing is cached here, so each call builds a new repository unless the providers
        // themselves return shared objects.
        return new ApplicationThemeRepository(this.storageProvider.get(), this.tweakRepositoryProvider.get(), this.hasLoggedAccountProvider.get());
    }
}
