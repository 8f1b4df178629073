/*
 * Acts as the Dagger factory for DatabaseChangeListener. The constructor stores the resetter
 * provider, and each get() call asks that provider for a LastActivityConversationsResetter and
 * wraps it in a new listener, so no listener instance is cached here.
 */
package com.elrefen.messenger.receiver.database.handler;

import com.elrefen.messenger.receiver.database.ioc.LastActivityConversationsResetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseChangeListener_Factory implements Factory<DatabaseChangeListener> {

    public final Provider<LastActivityConversationsResetter> lastActivityConversationsResetterProvider;

    public DatabaseChangeListener_Factory(Provider<LastActivityConversationsResetter> lastActivityConversationsResetterProvider) {
        this.lastActivityConversationsResetterProvider = lastActivityConversationsResetterProvider;
    }

    @Override
    public DatabaseChangeListener get() {
        // Whether repeated calls share one resetter depends only on the provider, because get()
        // asks it again every time.
        return new DatabaseChangeListener(lastActivityConversationsResetterProvider.get());
    }
}
