/*
 * Gives the updaters two ways into the database: statements run over an ORMLite ConnectionSource,
 * and a table listing read straight from SQLiteDatabase. executeSql borrows the read-write
 * connection and releases it in a finally block, so the connection is released even when the
 * statement throws. execute only forwards to executeSql.
 */
package com.elrefen.messenger.storage.updater;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Raw SQL helpers for the schema updaters.
 */
public class SQLUtils {

    @Inject
    public SQLUtils() {
    }

    /**
     * Runs one statement on the read-write connection of the source.
     */
    public void executeSql(ConnectionSource source, String sql) throws SQLException {
        DatabaseConnection connection = source.getReadWriteConnection(null);
        try {
            connection.executeStatement(sql, DatabaseConnection.DEFAULT_RESULT_FLAGS);
        } finally {
            source.releaseConnection(connection);
        }
    }

    public void execute(ConnectionSource source, String sql) throws SQLException {
        executeSql(source, sql);
    }

    /**
     * Names of the tables in the database, leaving out SQLite's and Android's own ones.
     */
    public Set<String> getTableNames(SQLiteDatabase db) {
        Set<String> names = new HashSet<String>();
        // sqlite_master lists every schema object; filtering on type 'table' leaves out indexes,
        // views and triggers.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?",
                                    new String[] {"table"});
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Drops SQLite's internal tables such as sqlite_sequence, plus the
                // android_metadata table that Android adds.
                if (!name.startsWith("sqlite_") && !"android_metadata".equals(name)) {
                    names.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
