package com.elrefen.messenger.storage.updater;

/**
 * Builds a database schema from scratch (BaseCreator).
 */
public interface Creator {
}
