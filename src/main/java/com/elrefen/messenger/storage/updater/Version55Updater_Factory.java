/*
 * Dagger factory for Version55Updater. A SQLUtils provider is fixed at construction, and every get
 * call hands its current value to a new updater.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version55Updater_Factory implements Factory<Version55Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;

    public Version55Updater_Factory(Provider<SQLUtils> sqlUtilsProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
    }

    @Override
    public Version55Updater get() {
        return new Version55Updater(sqlUtilsProvider.get());
    }
}
