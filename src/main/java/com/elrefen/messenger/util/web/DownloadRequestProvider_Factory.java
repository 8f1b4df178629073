/*
 * Dagger factory that returns a new, argument-free DownloadRequestProvider on each get(), so one
 * shared INSTANCE can serve every caller.
 */
package com.elrefen.messenger.util.web;

import dagger.internal.Factory;

public final class DownloadRequestProvider_Factory
    implements Factory<DownloadRequestProvider> {
  public static final DownloadRequestProvider_Factory INSTANCE =
      new DownloadRequestProvider_Factory();

  @Override
  public DownloadRequestProvider get() {
    return new DownloadRequestProvider();
  }
}
