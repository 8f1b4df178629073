/*
 * Dagger factory that builds a new URLSpanFactory on every get() call, using the UriResolver that
 * the constructor-stored provider returns at that moment.
 */
package com.elrefen.messenger.richmedia;

import com.elrefen.messenger.datamodel.uris.UriResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class URLSpanFactory_Factory implements Factory<URLSpanFactory> {

    public final Provider<UriResolver> uriResolverProvider;

    public URLSpanFactory_Factory(Provider<UriResolver> uriResolverProvider) {
        this.uriResolverProvider = uriResolverProvider;
    }

    @Override
    public URLSpanFactory get() {
        return new URLSpanFactory(uriResolverProvider.get());
    }
}
