/*
 * Thin wrapper over MultiplanStorage that forwards clearing and the stored-state check.
 */
package com.elrefen.messenger.multiplan.storage

import javax.inject.Inject

open class MultiplanRepository @Inject constructor(private val storage: MultiplanStorage) {

    open fun clear() {
        storage.clear()
    }

    /**
     * The answer is exactly what storage.isTooltipEnabled() returns.
     */
    open fun hasStoredState() = storage.isTooltipEnabled()
}
