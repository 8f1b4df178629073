/*
 * Returns an immutable empty header map for any data source, ignoring the argument.
 */
package com.elrefen.explore.video.player;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHeaders {
  public static Map emptyHeaders(DataSource dataSource) {
    return Collections.emptyMap();
  }
}
