package com.elrefen.support.area.data

/**
 * One section of the stored support area; the subclasses are the module kinds.
 */
sealed class SupportAreaModuleData {
    abstract val type: SupportAreaModuleType
}
