/*
 * Holds a video's medium and optional high thumbnail URLs, mapped by Gson from the keys medium and
 * high and compared by value.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RichMediaVideoContentThumbnails : Serializable {
    /**
     * Lateinit, so hashing, equality or printing throws if the medium key was missing.
     */
    @SerializedName("medium")
    lateinit var mediumSizeThumbnailUrl: String

    @SerializedName("high")
    var highSizeThumbnailUrl: String? = null

    /**
     * A null high URL counts as 0, so medium "a" alone hashes to "a".hashCode() * 31.
     */
    override fun hashCode(): Int = mediumSizeThumbnailUrl.hashCode() * 31 + (highSizeThumbnailUrl?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean =
        this === other || (other is RichMediaVideoContentThumbnails &&
            mediumSizeThumbnailUrl == other.mediumSizeThumbnailUrl &&
            highSizeThumbnailUrl == other.highSizeThumbnailUrl)

    override fun toString(): String = "RichMediaVideoContentThumbnails(mediumSizeThumbnailUrl=${mediumSizeThumbnailUrl}, highSizeThumbnailUrl=${highSizeThumbnailUrl})"
}
