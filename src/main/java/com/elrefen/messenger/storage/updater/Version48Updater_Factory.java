/*
 * Dagger factory for Version48Updater. The constructor fixes the SQLUtils provider, and every get
 * call builds a new updater around the SQLUtils that provider returns.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version48Updater_Factory implements Factory<Version48Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version48Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version48Updater get() {
        return new Version48Updater(sqlUtilsProvider.get());
    }
}
