/*
 * Describes a video chunk of rich media as Gson reads it: type, optional preview, id, title,
 * duration and thumbnails. Value equality spans all six fields.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RichMediaVideoContentChunk : RichMediaChunk(), Serializable {
    @JvmField
    @SerializedName("t")
    var videoType: String? = null

    override fun getType(): String? {
        return videoType
    }

    @SerializedName("p")
    var videoPreview: String? = null

    /**
     * Lateinit like title and thumbnails, so hashing, equality or printing throws when the JSON
     * lacked the key.
     */
    @SerializedName("id")
    lateinit var videoId: String

    @SerializedName("title")
    lateinit var videoTitle: String

    /**
     * Stays 0 when the JSON has no duration key.
     */
    @SerializedName("duration")
    var duration: Int = 0

    @SerializedName("thumbnails")
    lateinit var thumbnails: RichMediaVideoContentThumbnails

    /**
     * Adds duration directly as an Int. For example, a running result r and a duration of 30 give
     * 31*r+30, and the sum wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = videoType?.hashCode() ?: 0
        result = 31 * result + (videoPreview?.hashCode() ?: 0)
        result = 31 * result + videoId.hashCode()
        result = 31 * result + videoTitle.hashCode()
        result = 31 * result + duration
        result = 31 * result + thumbnails.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is RichMediaVideoContentChunk &&
            videoType == other.videoType &&
            videoPreview == other.videoPreview &&
            videoId == other.videoId &&
            videoTitle == other.videoTitle &&
            duration == other.duration &&
            thumbnails == other.thumbnails)

    override fun toString(): String = "RichMediaVideoContentChunk(videoType=${videoType}, videoPreview=${videoPreview}, videoId=${videoId}, videoTitle=${videoTitle}, duration=${duration}, thumbnails=${thumbnails})"

    companion object
}
