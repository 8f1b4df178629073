/*
 * Remaining-type chart holding maximum, used and remaining amounts, a progress value and optional
 * start and end dates.
 */
package com.elrefen.assistant.data.model.cards

data class RemainingBar(
    val max: Data,
    val usage: Data,
    val remaining: Data,
    val progress: Float,
    val startDate: String?,
    val endDate: String?
) : Graph(GraphType.REMAINING)
