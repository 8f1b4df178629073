/*
 * Audio clip cache backed by a DiskCache named cachedAudioClips, which the constructor opens
 * asynchronously and sizes from the session config's session count and byte limit. Until the open
 * succeeds, available stays false and every operation short-circuits: get rejects and both put
 * methods resolve with null. get resolves with the first stream of a cached entry. putFromDisk
 * reads a local file on a DISK job; putFromUrl downloads on a NETWORK job and may first raise the
 * cache's maximum size. Both then store the stream under contentId and re-read that entry, so the
 * caller receives the cached copy rather than the source stream.
 */
package com.elrefen.messenger.push2talk.domain;

import com.elrefen.chat.data.AudioCache;
import com.elrefen.common.cache.CacheSnapshotProxy;
import com.elrefen.common.cache.DiskCache;
import com.elrefen.common.cache.DiskCacheProvider;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.inject.Inject;

public class PushToTalkCache implements AudioCache {
    public final GetPushToTalkSessionConfig sessionConfig;
    public final DiskCacheProvider diskCacheProvider;
    public final JobDispatcher jobDispatcher;
    public final DeferredFactory deferredFactory;
    /**
     * Raised only by onDiskCacheReady; every operation tests it before touching diskCache.
     */
    public boolean available;
    /**
     * Null until the open succeeds.
     */
    public DiskCache diskCache;

    @Inject
    public PushToTalkCache(final GetPushToTalkSessionConfig sessionConfig,
                           final DiskCacheProvider diskCacheProvider,
                           final JobDispatcher jobDispatcher,
                           final DeferredFactory deferredFactory) {
        this.sessionConfig = sessionConfig;
        this.diskCacheProvider = diskCacheProvider;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
        available = false;

        final PushToTalkSessionConfig config = sessionConfig.getSessionConfig();
        // The size arguments come straight from getMaxSessions and getMaxCacheBytes, which default
        // to 1 and 10,485,760; a failed open keeps available false, so this instance stays
        // unusable.
        diskCacheProvider.openCache("cachedAudioClips", config.getMaxSessions(), config.getMaxCacheBytes())
            .then((Done.Immediately<DiskCache>) this::onDiskCacheReady)
            .fail((Fail.Immediately<Void>) ex -> available = false);
    }

    @Override
    public Promise<InputStream, Throwable, Void> get(final String contentId) {
        final Deferred<InputStream, Throwable, Void> deferred = deferredFactory.create();
        // The flag is tested once, at call time: a call made before the open completes is rejected
        // even if the cache becomes ready a moment later.
        if (available) {
            diskCache.get(contentId)
                .done((Done.Immediately<CacheSnapshotProxy>) cacheSnapshot -> {
                    // A miss rejects rather than resolving null, unlike the put methods, so it
                    // reaches the caller's fail path.
                    if (cacheSnapshot.getHasSnapshot()) {
                        deferred.resolve(cacheSnapshot.getInputStream(0));
                    } else {
                        deferred.reject(new Exception("Cache snapshot is not available"));
                    }
                })
                .fail((Fail.Immediately<Throwable>) ex -> deferred.reject(new Exception("Disk cache lookup failed")));

        } else {
            deferred.reject(new Exception("Disk cache is not available"));
        }
        return deferred;
    }

    @Override
    public Promise<InputStream, Throwable, Void> putFromDisk(final String contentId, final String contentUrl) {
        final Deferred<InputStream, Throwable, Void> deferred = deferredFactory.create();
        if (available) {
            // A one-element array lets the background job hand the opened stream to the later
            // callback, since a lambda can capture only effectively final locals.
            final InputStream[] fileInputStream = new InputStream[1];
            jobDispatcher.submit(() -> {
                try {
                    // contentUrl is used as a file path here; a missing file raises
                    // FileNotFoundException, an IOException, which is logged and leaves the slot
                    // null.
                    fileInputStream[0] = new FileInputStream(contentUrl);
                } catch (IOException e) {
                    Logger.error("PushToTalkCache",
                        "Error fetching clip from disk " + contentUrl,
                        e);
                }
            }, JobConfig.DISK)
                .done((Done.Immediately<Void>) $ -> {
                    if (fileInputStream[0] != null) {
                        // Stores, then reads back the same key, so the resolved stream comes from
                        // the cache entry.
                        diskCache.put(contentId, fileInputStream[0])
                            .then((Done.Immediately<Void>) v -> diskCache.get(contentId)
                            .then((Done.Immediately<CacheSnapshotProxy>)
                            cacheSnapshot -> deferred.resolve(cacheSnapshot.getInputStream(0))));
                    } else {
                        // A file that could not be opened resolves with null rather than
                        // rejecting.
                        deferred.resolve(null);
                    }
                });
        } else {
            Logger.warn("PushToTalkCache",
                "putFromDisk(String, String): Cache is not available.");
            // Unlike get, an unavailable cache resolves with null here.
            deferred.resolve(null);
        }
        return deferred;
    }

    @Override
    public Promise<InputStream, Throwable, Void> putFromUrl(final String contentId, final String contentUrl) {
        final Deferred<InputStream, Throwable, Void> deferred = deferredFactory.create();
        final InputStream[] fileInputStream = new InputStream[1];
        // Kept so the resize step can read the response's content length.
        final URLConnection[] audioUrl = new URLConnection[1];
        if (available) {
            jobDispatcher.submit(() -> {
                try {
                    // getInputStream performs the request; if it fails after the connection is
                    // created, audioUrl[0] is set but fileInputStream[0] stays null, so the call
                    // resolves with null.
                    audioUrl[0] = new URL(contentUrl).openConnection();
                    fileInputStream[0] = audioUrl[0].getInputStream();
                } catch (IOException e) {
                    Logger.error("PushToTalkCache",
                        "Error fetching clip from URL " + contentUrl,
                        e);
                }
            }, JobConfig.NETWORK)
                .then((Done.Computation<Void>) $ -> {
                    // Grow the cache so the downloaded clip fits
                    if (audioUrl[0] != null && diskCache.getMaxSize() < audioUrl[0].getContentLength()) {
                        // Example: a max size of 10,485,760 and a content length of 15,000,000
                        // raise the max to 15,000,000; URLConnection reports -1 for an unknown
                        // length, which fails the comparison for any non-negative max size.
                        diskCache.setMaxSize(audioUrl[0].getContentLength());
                    }
                })
            .then((Done.Immediately<Void>) $ -> {
                // Runs after the resize step, so the put sees the enlarged limit.
                if (fileInputStream[0] != null) {
                    diskCache.put(contentId, fileInputStream[0])
                        .then((Done.Immediately<Void>) v -> diskCache.get(contentId)
                        .then((Done.Immediately<CacheSnapshotProxy>)
                        cacheSnapshot -> deferred.resolve(cacheSnapshot.getInputStream(0))));
                } else {
                    deferred.resolve(null);
                }
            });
        } else {
            Logger.warn("PushToTalkCache",
                "putFromUrl(String, String): Cache is not available.");
            deferred.resolve(null);
        }
        return deferred;
    }

    public final void onDiskCacheReady(final DiskCache diskCache) {
        // Assigns the cache before raising the flag; this is the only place either field becomes
        // usable.
        this.diskCache = diskCache;
        this.available = true;
    }
}
