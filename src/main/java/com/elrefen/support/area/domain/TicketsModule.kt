/*
 * Support area module that carries its module type and an open count.
 */
package com.elrefen.support.area.domain

import com.elrefen.support.area.data.SupportAreaModuleType

data class TicketsModule(
    override val type: SupportAreaModuleType,
    val openCount: Int
) : SupportAreaModule()
