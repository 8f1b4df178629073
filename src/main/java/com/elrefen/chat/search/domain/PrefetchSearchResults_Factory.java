/*
 * Creates a new PrefetchSearchResults on each get() from searchRepositoryProvider's repository;
 * nothing here sets that public field, so callers must assign it before get().
 */
package com.elrefen.chat.search.domain;

import com.elrefen.chat.search.data.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefetchSearchResults_Factory implements Factory<PrefetchSearchResults> {
    @Override
    public PrefetchSearchResults get() {
        return new PrefetchSearchResults(searchRepositoryProvider.get());
    }

    public Provider<SearchRepository> searchRepositoryProvider;
}
