/*
 * Support area section that adds a list of topics to its module type.
 */
package com.elrefen.support.area.data

data class MainTopicsModuleData(
    override val type: SupportAreaModuleType,
    val topics: List<SupportTopicData>
) : SupportAreaModuleData()
