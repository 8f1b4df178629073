/*
 * Pairs a group avatar's thumbnail and full-size paths, read by Gson from the keys thumb and full,
 * with value equality.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GroupAvatar : Serializable {
    /**
     * Both paths are lateinit. If either key is missing from the JSON, hashCode, equals and
     * toString throw UninitializedPropertyAccessException.
     */
    @SerializedName("thumb")
    lateinit var thumbnailPath: String

    @SerializedName("full")
    lateinit var fullSizePath: String

    override fun hashCode(): Int = thumbnailPath.hashCode() * 31 + fullSizePath.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is GroupAvatar &&
            thumbnailPath == other.thumbnailPath &&
            fullSizePath == other.fullSizePath)

    override fun toString(): String = "GroupAvatar(thumbnailPath=${thumbnailPath}, fullSizePath=${fullSizePath})"
}
