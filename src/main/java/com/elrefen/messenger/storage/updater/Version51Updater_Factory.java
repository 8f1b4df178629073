/*
 * Dagger factory for Version51Updater. The SQLUtils provider is set once in the constructor, and
 * each get call creates a new updater from its current value.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version51Updater_Factory implements Factory<Version51Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version51Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version51Updater get() {
        return new Version51Updater(sqlUtilsProvider.get());
    }
}
