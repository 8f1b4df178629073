/*
 * Dagger factory for Version41Updater; get creates a new updater around the SQLUtils that
 * sqlUtilsProvider supplies.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version41Updater_Factory implements Factory<Version41Updater> {

    public Provider<SQLUtils> sqlUtilsProvider;

    @Override
    public Version41Updater get() {
        return new Version41Updater(sqlUtilsProvider.get());
    }
}
