/*
 * Support area section with no data beyond its module type.
 */
package com.elrefen.support.area.data

data class OpenTicketModuleData(override val type: SupportAreaModuleType) : SupportAreaModuleData()
