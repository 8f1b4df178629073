/*
 * Dagger factory that returns a fresh TableUtilsWrapper on each get call; the static instance is
 * the factory itself.
 */
package com.elrefen.messenger.storage.updater;

import dagger.internal.Factory;

public final class TableUtilsWrapper_Factory implements Factory<TableUtilsWrapper> {

    public static final TableUtilsWrapper_Factory instance = new TableUtilsWrapper_Factory();

    @Override
    public TableUtilsWrapper get() {
        return new TableUtilsWrapper();
    }

}
