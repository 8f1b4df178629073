/*
 * Holds optional extra details of a chat event, which Gson reads from short JSON keys. Instances
 * are compared by value.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChatEventAdditionalInformation : Serializable {
    /**
     * Each field is a val initialised to null, so only Gson's reflective field writes give it a
     * value. An instance built in code keeps all five fields null.
     */
    @SerializedName("u")
    val authorId: String? = null

    @SerializedName("a")
    val initiatorId: String? = null

    @SerializedName("ga")
    val groupAvatar: GroupAvatar? = null

    @SerializedName("gn")
    val groupName: String? = null

    @SerializedName("gt")
    val groupType: GroupType? = null

    /**
     * Folds the five fields with the multiplier 31 and counts a null field as 0. Objects that
     * equals treats as equal therefore hash alike.
     */
    override fun hashCode(): Int {
        var result = authorId?.hashCode() ?: 0
        result = 31 * result + (initiatorId?.hashCode() ?: 0)
        result = 31 * result + (groupAvatar?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)
        return result
    }

    /**
     * True for the same instance, or when all five fields match by their own equals; null matches
     * only null.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is ChatEventAdditionalInformation &&
            authorId == other.authorId &&
            initiatorId == other.initiatorId &&
            groupAvatar == other.groupAvatar &&
            groupName == other.groupName &&
            groupType == other.groupType)

    override fun toString(): String = "ChatEventAdditionalInformation(authorId=${authorId}, initiatorId=${initiatorId}, groupAvatar=${groupAvatar}, groupName=${groupName}, groupType=${groupType})"
}
