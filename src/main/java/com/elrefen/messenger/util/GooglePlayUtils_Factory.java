/*
 * Dagger Factory that builds a new GooglePlayUtils on each get() call, taking the context from
 * contextProvider at that moment rather than when the factory is built.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayUtils_Factory implements Factory<GooglePlayUtils> {

    public final Provider<Context> contextProvider;

    public GooglePlayUtils_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GooglePlayUtils get() {
        return new GooglePlayUtils(contextProvider.get());
    }
}
