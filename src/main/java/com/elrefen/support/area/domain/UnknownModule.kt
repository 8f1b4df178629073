/*
 * Internal support area module that holds nothing but its module type.
 */
package com.elrefen.support.area.domain

import com.elrefen.support.area.data.SupportAreaModuleType

internal data class UnknownModule(
    override val type: SupportAreaModuleType
) : SupportAreaModule()
