/*
 * Dagger factory for Version54Updater. It keeps the SQLUtils provider passed to its constructor,
 * and each get call returns a new updater using that provider's value.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version54Updater_Factory implements Factory<Version54Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version54Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version54Updater get() {
        return new Version54Updater(sqlUtilsProvider.get());
    }
}
