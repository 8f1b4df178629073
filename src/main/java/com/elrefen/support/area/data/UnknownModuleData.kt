/*
 * Module for sections parsed as unknown, keeping their place in order.
 */
package com.elrefen.support.area.data

data class UnknownModuleData(
    override val type: SupportAreaModuleType
) : SupportAreaModuleData()
