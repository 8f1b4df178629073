/*
 * Builds a CookiesRepository from a CookiesStorage and a DeferredFactory taken from two public
 * provider fields, which must both be assigned before get() runs because get() calls them
 * directly.
 */
package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.global.novum.storage.CookiesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookiesRepository_Factory implements Factory<CookiesRepository> {
    public Provider<CookiesStorage> cookiesStorageProvider;

    public Provider<DeferredFactory> deferredFactoryProvider;

    @Override
    public CookiesRepository get() {
        return new CookiesRepository(cookiesStorageProvider.get(), deferredFactoryProvider.get());
    }
}
