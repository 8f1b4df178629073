/*
 * Dagger factory for Version52Updater. It holds the SQLUtils provider given at construction and
 * builds a new updater from it on every get call.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version52Updater_Factory implements Factory<Version52Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version52Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version52Updater get() {
        return new Version52Updater(sqlUtilsProvider.get());
    }
}
