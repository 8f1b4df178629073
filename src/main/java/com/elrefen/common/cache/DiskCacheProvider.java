package com.elrefen.common.cache;

import android.content.Context;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;

import javax.inject.Inject;

/**
 * Opens the app's disk caches by name: each is a DiskLruCache in its own folder under the app's
 * cache directory, one value per entry. The open runs on the disk queue; a cache that cannot be
 * opened rejects the promise.
 */
public class DiskCacheProvider {

  private final Context context;
  private final JobDispatcher jobDispatcher;
  private final DeferredFactory deferredFactory;

  @Inject
  public DiskCacheProvider(@ForApplication Context context, JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory) {
    this.context = context;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
  }

  /**
   * maxSessions is the cache's version: a cache written under another value is cleared on open.
   */
  public Promise<DiskCache, Void, Void> openCache(String name, int maxSessions, long maxBytes) {
    Deferred<DiskCache, Void, Void> deferred = deferredFactory.create();
    jobDispatcher.submit(() -> new DiskCache(
            DiskLruCache.open(new File(context.getCacheDir(), name), maxSessions, 1, maxBytes),
            jobDispatcher), JobConfig.DISK)
        .done(deferred::resolve)
        .fail(error -> deferred.reject(null));
    return deferred;
  }
}
