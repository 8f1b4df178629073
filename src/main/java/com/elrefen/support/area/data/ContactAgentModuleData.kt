/*
 * Support area section whose only data is its module type.
 */
package com.elrefen.support.area.data

data class ContactAgentModuleData(override val type: SupportAreaModuleType) : SupportAreaModuleData()
