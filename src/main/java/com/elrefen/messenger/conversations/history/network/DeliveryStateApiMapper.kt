/*
 * Converts a nullable integer delivery state from the API into a byte code.
 */
package com.elrefen.messenger.conversations.history.network

import kotlin.jvm.JvmStatic

object DeliveryStateApiMapper {

    @JvmStatic
    fun mapState(state: Int?): Byte {
        // For example, 4 becomes -4, while null and any unlisted value such as 3 become 0.
        return when (state) {
            1 -> 1
            2 -> 2
            4 -> -4
            else -> 0
        }
    }
}
