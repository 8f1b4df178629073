/*
 * Support area section carrying only its module type.
 */
package com.elrefen.support.area.data

data class SearchModuleData(override val type: SupportAreaModuleType) : SupportAreaModuleData()
