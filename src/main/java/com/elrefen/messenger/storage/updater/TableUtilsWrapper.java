/*
 * Passes table creation straight to ORMLite's static TableUtils.createTable and returns its int
 * result, so callers such as BaseCreator can receive table creation by injection.
 */
package com.elrefen.messenger.storage.updater;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Wrapper of the static method TableUtils.createTable of ORMLite.
 */
public class TableUtilsWrapper {
    @Inject public TableUtilsWrapper() {
    }

    public <T> int createTable(ConnectionSource connectionSource, Class<T> dataClass)
        throws SQLException {
        return TableUtils.createTable(connectionSource, dataClass);
    }
}
