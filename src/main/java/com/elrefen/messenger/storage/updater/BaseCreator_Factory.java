/*
 * Dagger factory for BaseCreator. It keeps the five providers passed to its constructor. On each
 * get call it asks every provider for a value and passes the results to BaseCreator's constructor
 * in parameter order, so each call yields a new BaseCreator.
 */
package com.elrefen.messenger.storage.updater;

import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.SQLiteAssetScriptHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCreator_Factory implements Factory<BaseCreator> {

    public final Provider<SQLUtils> sqlUtilsProvider;
    public final Provider<DAOUtils> daoUtilsProvider;
    public final Provider<TableUtilsWrapper> tableUtilsProvider;
    public final Provider<Database> databaseProvider;
    public final Provider<SQLiteAssetScriptHelper> assetScriptHelperProvider;

    public BaseCreator_Factory(
            Provider<SQLUtils> sqlUtilsProvider,
            Provider<DAOUtils> daoUtilsProvider,
            Provider<TableUtilsWrapper> tableUtilsProvider,
            Provider<Database> databaseProvider,
            Provider<SQLiteAssetScriptHelper> assetScriptHelperProvider) {
        this.sqlUtilsProvider = sqlUtilsProvider;
        this.daoUtilsProvider = daoUtilsProvider;
        this.tableUtilsProvider = tableUtilsProvider;
        this.databaseProvider = databaseProvider;
        this.assetScriptHelperProvider = assetScriptHelperProvider;
    }

    /**
     * This method caches nothing itself, so whether the five dependencies are shared across calls
     * depends only on how their providers are bound.
     */
    @Override
    public BaseCreator get() {
        return new BaseCreator(
                sqlUtilsProvider.get(),
                daoUtilsProvider.get(),
                tableUtilsProvider.get(),
                databaseProvider.get(),
                assetScriptHelperProvider.get());
    }

}
