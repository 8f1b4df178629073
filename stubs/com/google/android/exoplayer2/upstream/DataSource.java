/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): where media bytes are read from.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

  interface Factory {
    DataSource createDataSource();
  }
}
