/*
 * Serializable card media: either a bumper with an auto-loop flag and streams, or an unknown
 * singleton.
 */
package com.elrefen.explore.content.repository

import java.io.Serializable

sealed class MediaData : Serializable {
    data class BumperData(
        val autoLoop: Boolean,
        val streams: List<StreamData>
    ) : MediaData()

    object UnknownMediaData : MediaData()
}
