/*
 * A support area as a list of module sections, kept in list order.
 */
package com.elrefen.support.area.data

data class SupportAreaData(
    val sections: List<SupportAreaModuleData>
)
