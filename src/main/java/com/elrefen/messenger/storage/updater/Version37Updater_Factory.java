/*
 * Dagger factory for Version37Updater; each get call wraps the SQLUtils from sqlUtilsProvider in a
 * new updater.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version37Updater_Factory implements Factory<Version37Updater> {

    public Provider<SQLUtils> sqlUtilsProvider;

    @Override
    public Version37Updater get() {
        return new Version37Updater(sqlUtilsProvider.get());
    }
}
