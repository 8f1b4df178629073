/*
 * Builds a new ClearSearch on each get() from searchRepositoryProvider, a public field nothing
 * here assigns, so it must be set before get() is called.
 */
package com.elrefen.chat.search.domain;

import com.elrefen.chat.search.data.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSearch_Factory implements Factory<ClearSearch> {
    @Override
    public ClearSearch get() {
        return new ClearSearch(searchRepositoryProvider.get());
    }

    public Provider<SearchRepository> searchRepositoryProvider;
}
