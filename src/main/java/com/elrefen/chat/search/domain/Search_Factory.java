/*
 * Each get() builds a new Search from searchRepositoryProvider's repository; the field must be
 * assigned first, since nothing here sets it.
 */
package com.elrefen.chat.search.domain;

import com.elrefen.chat.search.data.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Search_Factory implements Factory<Search> {
    @Override
    public Search get() {
        return new Search(searchRepositoryProvider.get());
    }

    public Provider<SearchRepository> searchRepositoryProvider;
}
