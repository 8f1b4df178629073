/*
 * Stand-in for com.google.android.exoplayer2 2.10 (not served): a cache in one folder, locking it while in use.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache implements Cache {

  /** Folders locked by a live cache: a second cache on the same folder throws, as in ExoPlayer. */
  private static final Set<String> lockedFolders = new HashSet<>();

  private final File cacheDir;
  private boolean released;

  public SimpleCache(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
    synchronized (lockedFolders) {
      if (!lockedFolders.add(cacheDir.getAbsolutePath())) {
        throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
      }
    }
    this.cacheDir = cacheDir;
    cacheDir.mkdirs();
  }

  @Override
  public long getCacheSpace() {
    long space = 0;
    File[] files = cacheDir.listFiles();
    if (files != null) {
      for (File file : files) {
        space += file.length();
      }
    }
    return space;
  }

  @Override
  public void release() {
    if (!released) {
      released = true;
      synchronized (lockedFolders) {
        lockedFolders.remove(cacheDir.getAbsolutePath());
      }
    }
  }
}
