/*
 * Sealed base for the choices in an options step; each holds an optional context key-value pair
 * and an optional next step id.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

import java.io.Serializable

sealed class TicketCreationOption(
    val icon: String?,
    val title: String,
    val context: Pair<String, String>?,
    val nextStepId: String?,
    val eventTracking: TicketEventTrackingData?
) : Serializable {

    companion object
}
