/*
 * Holds the shared Cache and ExoDatabaseProvider without calling anything on them; injecting it
 * only makes sure both singletons have been created.
 */
package com.elrefen.explore.video.player

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import javax.inject.Inject

internal class VideoCacheImpl @Inject constructor(
    @Suppress("unused") private val exoPlayerCache: Cache,
    @Suppress("unused") private val databaseProvider: ExoDatabaseProvider
) : VideoCache
