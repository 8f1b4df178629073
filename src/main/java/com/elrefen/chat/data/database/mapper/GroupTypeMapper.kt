/*
 * Converts between GroupType and its API string, "channel" or "vanilla", with exact,
 * case-sensitive matching. Any other value, null included, falls back to VANILLA or to "vanilla".
 */
package com.elrefen.chat.data.database.mapper

import com.elrefen.chat.data.domain.GroupType

internal object GroupTypeMapper {

    @JvmStatic
    fun fromApiValue(groupTypeValue: String?): GroupType {
        return when (groupTypeValue) {
            "channel" -> GroupType.CHANNEL
            "vanilla" -> GroupType.VANILLA
            else -> GroupType.VANILLA
        }
    }

    @JvmStatic
    fun toApiValue(groupType: GroupType?): String? {
        return when (groupType) {
            GroupType.CHANNEL -> "channel"
            GroupType.VANILLA -> "vanilla"
            else -> "vanilla"
        }
    }

}
