/*
 * Dagger factory for Version49Updater. It stores a SQLUtils provider when constructed, and each
 * get call passes that provider's value to a new updater.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version49Updater_Factory implements Factory<Version49Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version49Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version49Updater get() {
        return new Version49Updater(sqlUtilsProvider.get());
    }
}
