/*
 * Dagger factory for Version34Updater; get builds a new updater from the SQLUtils that
 * sqlUtilsProvider returns.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version34Updater_Factory implements Factory<Version34Updater> {

    public Provider<SQLUtils> sqlUtilsProvider;

    @Override
    public Version34Updater get() {
        return new Version34Updater(sqlUtilsProvider.get());
    }
}
