/*
 * Dagger factory for Version50Updater, which needs two dependencies. The constructor stores a
 * SQLUtils provider and a SharedPreferences provider. Each get call asks both providers for a
 * value and passes them to a new updater, SQLUtils first.
 */
package com.elrefen.messenger.storage.updater;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Version50Updater_Factory implements Factory<Version50Updater> {

    public final Provider<SQLUtils> sqlUtilsProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public Version50Updater_Factory(
            Provider<SQLUtils> sqlUtilsProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Version50Updater get() {
        return new Version50Updater(sqlUtilsProvider.get(), sharedPreferencesProvider.get());
    }
}
