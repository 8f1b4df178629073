/*
 * Tracking fields attached to a creation step; implementing java.io.Serializable lets instances
 * pass through Java serialization.
 */
package com.elrefen.support.ticketing.data

import java.io.Serializable

data class TicketEventTrackingData(
    val screenName: String,
    val category: String,
    val action: String,
    val label: String?
) : Serializable
