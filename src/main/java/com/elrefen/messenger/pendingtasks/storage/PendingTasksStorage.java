/*
 * Holds a timestamp and reports whether a pending task exists.
 */
package com.elrefen.messenger.pendingtasks.storage;

public interface PendingTasksStorage {

    void setTimestamp(long timestamp);

    long getTimestamp();

    boolean hasPendingTask();
}
