package com.elrefen.explore.content.ui.viewmodel.factory

import com.elrefen.explore.content.repository.ModuleData
import java.util.UUID
import javax.inject.Inject

/**
 * Stable item ids for the feed's adapter: the same key always gives the same id.
 */
class ViewModelIdFactory @Inject constructor() {

    fun createId(key: String): Long = UUID.nameUUIDFromBytes(key.toByteArray()).mostSignificantBits

    /** A module has no id of its own: its content is the key. */
    fun createModuleId(data: ModuleData): Long = createId(data.toString())
}
