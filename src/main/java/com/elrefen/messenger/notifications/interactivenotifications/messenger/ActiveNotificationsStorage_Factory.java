/*
 * Dagger factory that builds an ActiveNotificationsStorage from the SharedPreferences supplied by
 * its provider on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveNotificationsStorage_Factory implements Factory<ActiveNotificationsStorage> {
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public ActiveNotificationsStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ActiveNotificationsStorage get() {
        return new ActiveNotificationsStorage(this.sharedPreferencesProvider.get());
    }
}
