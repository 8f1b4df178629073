/*
 * Dagger factory that hands out a new SQLUtils on each get call, through its single static
 * instance.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

public final class SQLUtils_Factory implements Factory<SQLUtils> {

    public static final SQLUtils_Factory instance = new SQLUtils_Factory();

    @Override
    public SQLUtils get() {
        return new SQLUtils();
    }
}
