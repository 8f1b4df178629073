package com.elrefen.messenger.storage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's database model: the ORMLite table classes its schema is created from. The component
 * provides it with the app's @DatabaseTable classes.
 */
public class Database {

    /**
     * The schema version the open helper asks for. UpdatePolicy upgrades step by step from 48, one
     * updater per version, the last one (Version56Updater) leading to this one.
     */
    public static final int VERSION = 57;

    public final List<Class<?>> tableClasses;

    public Database(Class<?>... tableClasses) {
        this.tableClasses = Collections.unmodifiableList(Arrays.asList(tableClasses));
    }

    public List<Class<?>> getTableClasses() {
        return tableClasses;
    }

    public int getVersion() {
        return VERSION;
    }
}
