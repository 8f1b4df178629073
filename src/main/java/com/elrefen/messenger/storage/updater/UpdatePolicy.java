/*
 * Brings the database schema up to date and tells a DatabaseChangeListener what changed.
 * updateDatabase builds the full schema through BaseCreator. updateFromVersion runs the version
 * updaters from oldVerion up to 56 in ascending order, and for any other old version it drops and
 * rebuilds every table. Each path collects its Change records into one set and hands that set to
 * the listener in a single call.
 */
package com.elrefen.messenger.storage.updater;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.elrefen.messenger.receiver.database.handler.DatabaseChangeListener;

import dagger.Lazy;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class UpdatePolicy {

    public final BaseCreator baseCreator;
    /**
     * The listener is obtained only when a change set is first delivered, not when UpdatePolicy is
     * built.
     */
    public final Lazy<DatabaseChangeListener> listenerLazy;

    public final Version48Updater version48Updater;
    public final Version49Updater version49Updater;
    public final Version50Updater version50Updater;
    public final Version51Updater version51Updater;
    public final Version52Updater version52Updater;
    public final Version53Updater version53Updater;
    public final Version54Updater version54Updater;
    public final Version55Updater version55Updater;
    public final Version56Updater version56Updater;

    @Inject
    public UpdatePolicy (BaseCreator baseCreator,
                Lazy<DatabaseChangeListener> listenerLazy,
                Version48Updater version48Updater,
                Version49Updater version49Updater,
                Version50Updater version50Updater,
                Version51Updater version51Updater,
                Version52Updater version52Updater,
                Version53Updater version53Updater,
                Version54Updater version54Updater,
                Version55Updater version55Updater,
                Version56Updater version56Updater) {
        this.baseCreator = baseCreator;
        this.listenerLazy = listenerLazy;

        this.version48Updater = version48Updater;
        this.version49Updater = version49Updater;
        this.version50Updater = version50Updater;
        this.version51Updater = version51Updater;
        this.version52Updater = version52Updater;
        this.version53Updater = version53Updater;
        this.version54Updater = version54Updater;
        this.version55Updater = version55Updater;
        this.version56Updater = version56Updater;
    }


        /**
         * Creates the schema on a fresh database. The listener hears about it only after every
         * table and script has succeeded, because a thrown SQLException skips the notification.
         */
        public void updateDatabase(
                Context context,
                ConnectionSource cs,
                SQLiteDatabase db) throws SQLException {
        Set<Change> changes = baseCreator.createSchema(context, cs, db);
        listenerLazy.get().onDatabaseChanged(changes);
    }

    /**
     * For example, oldVerion 54 runs the 54, 55 and 56 updaters, and 56 runs only the last one; 47
     * or 57 reaches default and rebuilds everything.
     */
    public void updateFromVersion(
        Context context,
        ConnectionSource cs,
        SQLiteDatabase db,
        int oldVerion) throws SQLException {

        Set<Change> changes = new HashSet<Change>();

        // Cases fall through so every step from the old version onwards is applied.
        switch (oldVerion) {
            case 48: changes.addAll(version48Updater.updateSchema(cs));
            case 49: changes.addAll(version49Updater.updateSchema(cs));
            case 50: changes.addAll(version50Updater.updateSchema(cs));
            case 51: changes.addAll(version51Updater.updateSchema(cs));
            case 52: changes.addAll(version52Updater.updateSchema(cs));
            case 53: changes.addAll(version53Updater.updateSchema(cs));
            case 54: changes.addAll(version54Updater.updateSchema(cs));
            case 55: changes.addAll(version55Updater.updateSchema(cs));
            case 56: changes.addAll(version56Updater.updateSchema(cs));
                // Without this break, an upgraded database would fall into default and be dropped.
                break;
            default:
                // The drops and creations from the rebuild join the same set that goes to the
                // listener.
                changes.addAll(baseCreator.dropAndRecreate(context, cs, db));
        }

        listenerLazy.get().onDatabaseChanged(changes);
    }
}
