/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the database that cache indexes live in.
 */
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
