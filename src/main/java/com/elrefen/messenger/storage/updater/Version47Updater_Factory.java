/*
 * Dagger factory for Version47Updater; get constructs a new updater with the SQLUtils taken from
 * sqlUtilsProvider.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version47Updater_Factory implements Factory<Version47Updater> {

    public Provider<SQLUtils> sqlUtilsProvider;

    @Override
    public Version47Updater get() {
        return new Version47Updater(sqlUtilsProvider.get());
    }
}
