package com.elrefen.explore.video.player

/**
 * The explore video disk cache: whoever injects it makes the shared cache (and its database)
 * exist before a video is played.
 */
interface VideoCache
