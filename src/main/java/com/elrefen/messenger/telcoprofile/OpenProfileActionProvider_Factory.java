/*
 * Wraps the main-screen own-profile action provider in a new OpenProfileActionProvider on each
 * get() call.
 */
package com.elrefen.messenger.telcoprofile;

import com.elrefen.messenger.settings.ui.action.OpenMainWithOwnProfileActionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenProfileActionProvider_Factory implements Factory<OpenProfileActionProvider> {
    /**
     * Public and not set here, so whoever builds the factory must fill it before get().
     */
    public Provider<OpenMainWithOwnProfileActionProvider> actionProvider;

    @Override
    public OpenProfileActionProvider get() {
        return new OpenProfileActionProvider(this.actionProvider.get());
    }
}
