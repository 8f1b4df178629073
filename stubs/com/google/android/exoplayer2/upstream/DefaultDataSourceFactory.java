/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): network/file sources sending the given user agent.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

  private final String userAgent;

  public DefaultDataSourceFactory(Context context, String userAgent) {
    this.userAgent = userAgent;
  }

  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public DataSource createDataSource() {
    return new DataSource() {
    };
  }
}
