/*
 * Support request module whose openCount comes straight from its DTO.
 */
package com.elrefen.support.area.data

data class SupportRequestModuleData(
    override val type: SupportAreaModuleType,
    val openCount: Int
) : SupportAreaModuleData()
