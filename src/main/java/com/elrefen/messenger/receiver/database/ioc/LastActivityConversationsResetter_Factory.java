/*
 * Dagger factory that builds a fresh LastActivityConversationsResetter on each get() call from the
 * SharedPreferences the stored provider returns at that moment. The provider is fixed once by the
 * constructor.
 */
package com.elrefen.messenger.receiver.database.ioc;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastActivityConversationsResetter_Factory implements Factory<LastActivityConversationsResetter> {

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public LastActivityConversationsResetter_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LastActivityConversationsResetter get() {
        return new LastActivityConversationsResetter(sharedPreferencesProvider.get());
    }
}
