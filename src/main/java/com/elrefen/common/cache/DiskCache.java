package com.elrefen.common.cache;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * An open disk cache (see DiskCacheProvider): reads and writes run on the disk queue. get gives
 * a snapshot proxy that has no snapshot when the key is not cached; put copies the whole stream
 * into the entry and commits it.
 */
public class DiskCache {

  private final DiskLruCache cache;
  private final JobDispatcher jobDispatcher;

  public DiskCache(DiskLruCache cache, JobDispatcher jobDispatcher) {
    this.cache = cache;
    this.jobDispatcher = jobDispatcher;
  }

  public Promise<CacheSnapshotProxy, Throwable, Void> get(String key) {
    return jobDispatcher.submit(() -> new CacheSnapshotProxy(cache.get(key)), JobConfig.DISK);
  }

  public Promise<Void, Throwable, Void> put(String key, InputStream input) {
    return jobDispatcher.submit(() -> {
      DiskLruCache.Editor editor = cache.edit(key);
      if (editor == null) {
        return null; // another write of this key is in progress
      }
      try (OutputStream output = editor.newOutputStream(0)) {
        byte[] buffer = new byte[8192];
        for (int read; (read = input.read(buffer)) != -1; ) {
          output.write(buffer, 0, read);
        }
      } catch (Exception e) {
        editor.abort();
        throw e;
      }
      editor.commit();
      return null;
    }, JobConfig.DISK);
  }

  public long getMaxSize() {
    return cache.getMaxSize();
  }

  public void setMaxSize(long maxSize) {
    cache.setMaxSize(maxSize);
  }
}
