/*
 * Builds the whole database schema, or wipes it and rebuilds it, and returns a set of Change
 * records for the caller to report. createSchema creates one ORMLite table for each class that
 * database.getTableClasses returns and records kind 0 with each resulting table name. It then runs
 * two SQL asset scripts on db and records kind 0 for cloud_contacts_fts and contacts_fts.
 * dropAndRecreate lists the tables now in db, drops each one with kind 3, and then calls
 * createSchema.
 */
package com.elrefen.messenger.storage.updater;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.SQLiteAssetScriptHelper;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class BaseCreator implements Creator {

    public final SQLUtils sqlUtils;
    public final DAOUtils daoUtils;
    public final TableUtilsWrapper tableUtils;
    public final Database database;
    public final SQLiteAssetScriptHelper assetScriptHelper;

    @Inject
    public BaseCreator(
            SQLUtils sqlUtils,
            DAOUtils daoUtils,
            TableUtilsWrapper tableUtils,
            Database database,
            SQLiteAssetScriptHelper assetScriptHelper) {
        this.sqlUtils = sqlUtils;
        this.daoUtils = daoUtils;
        this.tableUtils = tableUtils;
        this.database = database;
        this.assetScriptHelper = assetScriptHelper;
    }

    /**
     * ORMLite tables are created through cs, while the asset scripts run through db.
     */
    public Set<Change> createSchema(Context context, ConnectionSource cs,
                                    SQLiteDatabase db)
                                    throws SQLException {
        // Change compares kind and table name, so a table name repeated with the same kind is kept
        // only once.
        Set<Change> changes = new HashSet<Change>();
        Set<Change> createReceiveAdditionTable = new HashSet<Change>();
        // A SQLException from any table stops the loop, and tables created before it stay in
        // place.
        for (Class<?> table : database.getTableClasses()) {
            tableUtils.createTable(cs, table);
            String tableName = daoUtils.getTableName(cs, table);
            createReceiveAdditionTable.add(new Change(0, tableName));
        }
        changes.addAll(createReceiveAdditionTable);
        assetScriptHelper.executeScript(context.getAssets(), db, "sql_create_cloud_contacts_fts.sql");
        assetScriptHelper.executeScript(context.getAssets(), db, "sql_create_contacts_fts.sql");
        Set<Change> createReceiveAdditionTableFts = new HashSet<Change>();
        // These names are written out by hand and are not read back from the database.
        createReceiveAdditionTableFts.add(new Change(0,
                                                     "cloud_contacts_fts"));
        createReceiveAdditionTableFts.add(new Change(0,
                                                     "contacts_fts"));
        changes.addAll(createReceiveAdditionTableFts);
        return changes;
    }

    public Set<Change> dropAndRecreate(Context context, ConnectionSource cs,
                                       SQLiteDatabase db)
                                       throws SQLException {
        Set<Change> changes = new HashSet<Change>();
        Set<Change> whipOutCurrent = new HashSet<Change>();
        // The names are read before any drop, so the loop works from a fixed snapshot.
        Set<String> currentTableNames = sqlUtils.getTableNames(db);
        for (String tableName : currentTableNames) {
            // "if exists" lets the drop go through when the table is already gone.
            sqlUtils.execute(cs, "drop table if exists " + tableName
                                                   + ";");
            whipOutCurrent.add(new Change(3, tableName));
        }
        changes.addAll(whipOutCurrent);
        // A table that is dropped and then recreated yields two entries because their kinds
        // differ, for example Change(3, "contacts_fts") and Change(0, "contacts_fts") when that
        // table already existed.
        changes.addAll(createSchema(context, cs, db));
        return changes;
    }
}
