/*
 * Only CHANNEL maps to CHANNEL; null and every other GroupTypeDTO value map to VANILLA.
 */
package com.elrefen.chat.data.api.mapper

import com.elrefen.chat.data.api.GroupTypeDTO
import com.elrefen.chat.data.domain.GroupType

object GroupTypeDTOMapper {

    @JvmStatic fun toGroupType(groupTypeDTO: GroupTypeDTO?): GroupType = when (groupTypeDTO) {
        GroupTypeDTO.CHANNEL -> GroupType.CHANNEL
        else -> GroupType.VANILLA
    }
}
