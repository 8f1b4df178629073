/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): the app's ExoPlayer database.
 */
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {

  public ExoDatabaseProvider(Context context) {
  }
}
