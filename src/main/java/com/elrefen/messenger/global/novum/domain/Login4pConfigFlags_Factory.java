/*
 * Creates a Login4pConfigFlags on every get(), fetching the TweakRepository from the stored
 * provider at that moment; the constructor only keeps the provider and builds nothing.
 */
package com.elrefen.messenger.global.novum.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Login4pConfigFlags_Factory implements Factory<Login4pConfigFlags> {
    public final Provider<TweakRepository> tweakRepositoryProvider;

    public Login4pConfigFlags_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
        this.tweakRepositoryProvider = tweakRepositoryProvider;
    }

    @Override
    public Login4pConfigFlags get() {
        return new Login4pConfigFlags(tweakRepositoryProvider.get());
    }
}
