/*
 * Dagger factory that builds a new LoginSession on each get, passing in the builder the provider
 * returns at that moment.
 */
package com.elrefen.messenger.global.novum.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSession_Factory implements Factory<LoginSession> {
    public final Provider<LoginComponent.Builder> builderProvider;

    public LoginSession_Factory(
            Provider<LoginComponent.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public LoginSession get() {
        return new LoginSession(builderProvider.get());
    }
}
