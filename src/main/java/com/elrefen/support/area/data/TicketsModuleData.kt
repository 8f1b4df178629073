/*
 * Tickets module whose openCount comes straight from its DTO.
 */
package com.elrefen.support.area.data

data class TicketsModuleData(
    override val type: SupportAreaModuleType,
    val openCount: Int
) : SupportAreaModuleData()
