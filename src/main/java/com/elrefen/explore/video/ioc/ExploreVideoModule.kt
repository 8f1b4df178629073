/*
 * Dagger bindings for the explore video feature: a silent ExoPlayer, a shared on-disk video cache,
 * and the media source factory that reads MP4 files through that cache. Data flows from the
 * network through CacheDataSourceFactory, which fills the SimpleCache, into ProgressiveMediaSource
 * with only the MP4 extractor, then into a player that has just a video renderer. The database
 * provider and the cache are singletons shared by every player, while each request for
 * SimpleExoPlayer builds a new one. The orchestrator, cache and player factory interfaces are
 * bound to their implementations here.
 */
package com.elrefen.explore.video.ioc

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.elrefen.explore.video.ExploreVideoOrchestrator
import com.elrefen.explore.video.ExploreVideoOrchestratorImpl
import com.elrefen.explore.video.player.ExoPlayerVideoPlayerFactory
import com.elrefen.explore.video.player.VideoCache
import com.elrefen.explore.video.player.VideoCacheImpl
import com.elrefen.explore.video.player.VideoPlayer
import com.elrefen.ioc.ForApplication
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
internal open class ExploreVideoModule {
    private companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; once the video folder grows past this, the least
         * recently used cached spans are evicted first.
         */
        const val MAX_DISK_CACHE_SIZE_BYTES: Long = 5 * 1024 * 1024
    }

    /**
     * Singleton, so the cache index uses one database helper for the whole app.
     */
    @Provides
    @Singleton
    fun provideExoDatabaseProvider(@ForApplication context: Context): ExoDatabaseProvider {
        return ExoDatabaseProvider(context)
    }

    /**
     * Not scoped, so each injection or Provider.get() builds a separate player that its owner must
     * release; ExoPlayerVideoPlayerFactory relies on this to give each VideoPlayer its own
     * instance.
     */
    @Provides
    fun provideExoPlayer(@ForApplication context: Context): SimpleExoPlayer {
        // Only a video renderer: the player has no audio
        val renderersFactory = object : RenderersFactory {
            override fun createRenderers(
                eventHandler: Handler,
                videoListener: VideoRendererEventListener,
                audioListener: AudioRendererEventListener,
                textRendererOutput: TextOutput,
                metadataRendererOutput: MetadataOutput,
                drmManager: DrmSessionManager<FrameworkMediaCrypto>?
            ): Array<Renderer> {
                // With a single renderer, audio, text and metadata tracks find no renderer and are
                // skipped, so the listeners for them here go unused.
                return arrayOf(
                    MediaCodecVideoRenderer(
                        context,
                        MediaCodecSelector.DEFAULT,
                        0L,
                        drmManager,
                        false,
                        eventHandler,
                        videoListener,
                        -1
                    )
                )
            }
        }
        // The null DRM session manager is what createRenderers receives as drmManager;
        // Util.getLooper() takes the calling thread's looper, or the main looper if it has none,
        // and player callbacks run on it.
        return SimpleExoPlayer(
            context,
            renderersFactory,
            DefaultTrackSelector(),
            DefaultLoadControl(),
            null,
            DefaultBandwidthMeter.getSingletonInstance(context),
            AnalyticsCollector.Factory(),
            Util.getLooper()
        )
    }

    /**
     * SimpleCache allows only one instance per folder at a time, so this must stay a singleton;
     * files go in a "video" folder under the app cache directory.
     */
    @Provides
    @Singleton
    fun provideCache(@ForApplication context: Context, databaseProvider: ExoDatabaseProvider): Cache {
        return SimpleCache(
            File(context.cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(MAX_DISK_CACHE_SIZE_BYTES),
            databaseProvider
        )
    }

    @Provides
    fun provideProgressiveMediaSourceFactory(@ForApplication context: Context, cache: Cache): ProgressiveMediaSource.Factory {
        // Reads hit the cache first; misses go to the default upstream and are written into the
        // cache as they stream.
        val dataSourceFactory = CacheDataSourceFactory(
            cache,
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "com.example.explore"))
        )
        // Only MP4 containers are parsed; media in another container finds no extractor and
        // reports an error.
        return ProgressiveMediaSource.Factory(dataSourceFactory, Mp4Extractor.FACTORY)
    }

    /**
     * Singleton: every injection of the orchestrator shares one instance.
     */
    @Provides
    @Singleton
    fun provideExploreVideoOrchestrator(impl: ExploreVideoOrchestratorImpl): ExploreVideoOrchestrator = impl

    /**
     * Unscoped: each injection gets a new VideoCacheImpl wrapping the same singleton Cache.
     */
    @Provides
    fun provideVideoCache(impl: VideoCacheImpl): VideoCache = impl

    @Provides
    fun provideVideoPlayerFactory(factory: ExoPlayerVideoPlayerFactory): VideoPlayer.Factory = factory
}
