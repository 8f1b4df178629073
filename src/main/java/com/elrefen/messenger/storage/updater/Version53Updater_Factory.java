/*
 * Dagger factory for Version53Updater. The constructor records a SQLUtils provider, and get asks
 * it for a value and wraps that value in a new updater.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version53Updater_Factory implements Factory<Version53Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version53Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version53Updater get() {
        return new Version53Updater(sqlUtilsProvider.get());
    }
}
