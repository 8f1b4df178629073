/*
 * Passes the set of changes from a database creation or upgrade to
 * LastActivityConversationsResetter, which decides what to reset. The listener itself keeps no
 * state.
 */
package com.elrefen.messenger.receiver.database.handler;

import com.elrefen.messenger.receiver.database.ioc.LastActivityConversationsResetter;
import com.elrefen.messenger.storage.updater.Change;

import java.util.Set;

import javax.inject.Inject;

/**
 * Receives the tables a database creation or upgrade changed.
 */
public class DatabaseChangeListener {

    public final LastActivityConversationsResetter lastActivityConversationsResetter;

    @Inject
    public DatabaseChangeListener(LastActivityConversationsResetter lastActivityConversationsResetter) {
        this.lastActivityConversationsResetter = lastActivityConversationsResetter;
    }

    /**
     * The set is handed over unchanged, and any filtering happens in the resetter.
     */
    public void onDatabaseChanged(Set<Change> changes) {
        lastActivityConversationsResetter.resetOnConversationChanges(changes);
    }
}
