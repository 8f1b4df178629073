/*
 * Gson-mapped shape of one candidate line in the server response, with value equality over id and
 * title.
 */
package com.elrefen.messenger.ipcommlineselector.data.api

import com.google.gson.annotations.SerializedName

class IpCommLineCandidateDTO {
    /**
     * Both fields are lateinit, so reading id or title before Gson fills them throws
     * UninitializedPropertyAccessException, and so do equals, hashCode and toString.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("title")
    lateinit var title: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IpCommLineCandidateDTO) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal DTOs always hash alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "IpCommLineCandidateDTO(id=$id, title=$title)"
    }
}
