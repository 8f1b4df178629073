package com.elrefen.common.cache;

import javax.inject.Inject;

/**
 * Opens the app's disk caches by name. Only its injection is used in the build so far: the
 * openCache(name, maxSessions, maxBytes) that PushToTalkCache (K2, out) calls comes with it.
 */
public class DiskCacheProvider {

  @Inject
  public DiskCacheProvider() {
  }
}
