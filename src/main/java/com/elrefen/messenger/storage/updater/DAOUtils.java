/*
 * Finds the table name that ORMLite maps a class to, by creating a DAO for the class on the given
 * connection and reading that DAO's table info.
 */
package com.elrefen.messenger.storage.updater;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

import javax.inject.Inject;

public class DAOUtils {

    @Inject
    public DAOUtils() {
    }

    public String getTableName(ConnectionSource cs, Class<?> clazz) throws SQLException {
        final Dao<?, ?> dao = DaoManager.createDao(cs, clazz);
        return ((BaseDaoImpl<?, ?>) dao).getTableInfo().getTableName();
    }
}
