/*
 * Dagger factory that creates a new LoginApiClient on each get, using the Neo instance the
 * provider returns at that call.
 */
package com.elrefen.messenger.global.novum.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginApiClient_Factory implements Factory<LoginApiClient> {
    public final Provider<Neo> neoProvider;

    public LoginApiClient_Factory(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    @Override
    public LoginApiClient get() {
        return new LoginApiClient(neoProvider.get());
    }
}
