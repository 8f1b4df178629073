/*
 * Support area section defined solely by its module type.
 */
package com.elrefen.support.area.data

data class DiagnosticsModuleData(override val type: SupportAreaModuleType) : SupportAreaModuleData()
