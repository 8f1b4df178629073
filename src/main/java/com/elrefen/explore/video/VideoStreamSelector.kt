package com.elrefen.explore.video

import android.content.Context
import com.elrefen.android.utils.ScreenUtils
import com.elrefen.explore.content.repository.StreamData
import javax.inject.Inject

/**
 * Picks which of a video's streams to play: the narrowest one at least as wide as the space it is
 * shown in (the screen's width when none is given), else the widest one there is.
 */
class VideoStreamSelector @Inject constructor(
    private val context: Context,
    private val screenUtils: ScreenUtils
) {
    /** Null when the video has no streams. */
    fun selectStream(streams: List<StreamData>, targetWidth: Int?): StreamData? {
        val width = targetWidth ?: ScreenUtils.getScreenWidth(context)
        return streams.filter { it.width >= width }.minByOrNull { it.width } ?: streams.maxByOrNull { it.width }
    }
}
