/*
 * Supplies an OrmLite open helper for the selected account and keeps one helper per account key in
 * a concurrent map. setAccount and clearAccount change the key and drop the current helper, so the
 * next get() resolves it again through reopenCurrent. reopenCurrent takes the cached helper or
 * calls openHelper. openHelper names the database through the name provider, forces it open, and
 * recreates the file once if it cannot be opened. While no account key is set, get() returns null.
 */
package com.elrefen.messenger.multiaccount.storage.database;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.annimon.stream.Optional;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.storage.Database;
import com.elrefen.messenger.storage.MessengerOrmLiteSqliteOpenHelper;
import com.elrefen.messenger.storage.updater.UpdatePolicy;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.xmpp.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper
        implements OrmLiteSqliteOpenHelperProvider {

    public final UpdatePolicy updatePolicy;
    public final Database database;
    public final Context context;
    public final DataBaseNameProvider nameProvider;

    /**
     * Emptied on every account change; get() fills it again lazily, and only then is the cache
     * consulted.
     */
    public Optional<OrmLiteSqliteOpenHelper> currentHelper = Optional.empty();
    public Optional<String> accountKey = Optional.empty();
    public final Map<String, OrmLiteSqliteOpenHelper> helpers = new ConcurrentHashMap<>();

    @Inject
    public MultiAccountProviderForMessengerOrmLiteSqliteOpenHelper(
            @ForApplication Context context,
            UpdatePolicy updatePolicy,
            Database database,
            DataBaseNameProvider nameProvider) {
        this.context = context;
        this.updatePolicy = updatePolicy;
        this.database = database;
        this.nameProvider = nameProvider;
    }

    public synchronized void clearAccount() {
        accountKey = Optional.empty();
        currentHelper = Optional.empty();
    }

    public synchronized void setAccount(String newAccountId) {
        accountKey = Optional.ofNullable(newAccountId);
        currentHelper = Optional.empty();
    }

    @Override
    public synchronized OrmLiteSqliteOpenHelper get() {
        // reopenCurrent and openHelper assign currentHelper themselves, so they run here under the
        // instance lock that get() holds.
        currentHelper.executeIfAbsent(this::reopenCurrent);
        return currentHelper.orElse(null);
    }

    // Reuses the account's cached helper, opening a new one when none is cached or it was closed
    public final void reopenCurrent() {
        accountKey.ifPresent(
                account -> {
                    currentHelper = Optional.ofNullable(helpers.get(account));
                    currentHelper.executeIfAbsent(() -> openHelper(account));
                    currentHelper
                            .filterNot(OrmLiteSqliteOpenHelper::isOpen)
                            .ifPresent(helper -> openHelper(account));
                    // Caches whichever helper ended up current, including a replacement made by
                    // openHelper, and overwrites the earlier entry.
                    currentHelper.ifPresent(helper -> helpers.put(account, helper));
                });
    }

    public final void openHelper(String account) {
        String name = nameProvider.buildDatabaseName(account);
        MessengerOrmLiteSqliteOpenHelper newDatabase =
                new MessengerOrmLiteSqliteOpenHelper(context, updatePolicy, database, name);
        currentHelper = Optional.of(newDatabase);

        try {
            // Opening for writing here makes a can't-open failure surface inside this try block.
            currentHelper.get().getWritableDatabase();
        } catch (SQLiteCantOpenDatabaseException exception) {
            Logger.INSTANCE.error("SQliteOpenHelper", "Error creating database", exception);
            // The file is deleted and opened once more; a second failure is not caught and leaves
            // get() as an exception.
            context.deleteDatabase(name);
            currentHelper.get().getWritableDatabase();
        }

        // When the helper reports that FTS4 virtual tables are needed, it is closed and replaced
        // by a fresh helper with the same name, which is left unopened here.
        if (((MessengerOrmLiteSqliteOpenHelper) currentHelper.get()).needToCreateFTS4VirtualTables().get()) {
            currentHelper.get().close();
            newDatabase =
                    new MessengerOrmLiteSqliteOpenHelper(context, updatePolicy, database, name);
            currentHelper = Optional.of(newDatabase);
        }
    }
}
