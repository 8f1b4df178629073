/*
 * Dagger factory that returns a new DAOUtils on every get call; instance is one shared factory
 * object.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

public final class DAOUtils_Factory implements Factory<DAOUtils> {

    public static final DAOUtils_Factory instance = new DAOUtils_Factory();

    @Override
    public DAOUtils get() {
        return new DAOUtils();
    }
}
