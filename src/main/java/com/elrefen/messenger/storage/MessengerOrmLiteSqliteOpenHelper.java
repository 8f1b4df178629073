package com.elrefen.messenger.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.messenger.storage.updater.UpdatePolicy;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Open helper of one account's database: creates the schema of a new file and upgrades an older
 * one through the UpdatePolicy. needToCreateFTS4VirtualTables is set once a new file's schema (with
 * its FTS4 virtual tables) has been created, so the provider reopens the file afresh.
 */
public class MessengerOrmLiteSqliteOpenHelper extends OrmLiteSqliteOpenHelper {

    public final Context context;
    public final UpdatePolicy updatePolicy;
    public final AtomicBoolean needToCreateFTS4VirtualTables = new AtomicBoolean(false);

    public MessengerOrmLiteSqliteOpenHelper(Context context, UpdatePolicy updatePolicy,
                                            Database database, String name) {
        super(context, name, null, database.getVersion());
        this.context = context;
        this.updatePolicy = updatePolicy;
    }

    public AtomicBoolean needToCreateFTS4VirtualTables() {
        return needToCreateFTS4VirtualTables;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            updatePolicy.updateDatabase(context, connectionSource, db);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot create database", e);
        }
        needToCreateFTS4VirtualTables.set(true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion,
                          int newVersion) {
        try {
            updatePolicy.updateFromVersion(context, connectionSource, db, oldVersion);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot upgrade database from " + oldVersion, e);
        }
    }
}
