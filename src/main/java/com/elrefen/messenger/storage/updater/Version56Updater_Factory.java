/*
 * Dagger factory for Version56Updater. The constructor stores a SQLUtils provider, and each get
 * call creates a new updater from whatever SQLUtils that provider returns.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version56Updater_Factory implements Factory<Version56Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version56Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version56Updater get() {
        return new Version56Updater(sqlUtilsProvider.get());
    }
}
