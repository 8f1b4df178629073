/*
 * Builds a new ResourceProviderImpl on every get().
 */
package com.elrefen.messenger.core.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
    public final Provider<Context> contextProvider;

    public ResourceProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceProviderImpl get() {
        // Each instance starts with whatever Context contextProvider supplies at that moment, and
        // no instance is reused.
        return new ResourceProviderImpl(this.contextProvider.get());
    }
}
