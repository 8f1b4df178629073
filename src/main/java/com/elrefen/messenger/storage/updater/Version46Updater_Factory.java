/*
 * Dagger factory for Version46Updater; every get call returns a new updater built from
 * sqlUtilsProvider's SQLUtils.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version46Updater_Factory implements Factory<Version46Updater> {

    public Provider<SQLUtils> sqlUtilsProvider;

    @Override
    public Version46Updater get() {
        return new Version46Updater(sqlUtilsProvider.get());
    }
}
