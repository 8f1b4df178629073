/*
 * Stateless shared Factory; each get() returns a new DatabaseDisabledDispatcher, never a cached
 * one.
 */
package com.elrefen.storage.multidatabase;

import dagger.internal.Factory;

public final class DatabaseDisabledDispatcher_Factory implements Factory<DatabaseDisabledDispatcher> {
    public static final DatabaseDisabledDispatcher_Factory INSTANCE = new DatabaseDisabledDispatcher_Factory();

    @Override
    public DatabaseDisabledDispatcher get() {
        return new DatabaseDisabledDispatcher();
    }
}
