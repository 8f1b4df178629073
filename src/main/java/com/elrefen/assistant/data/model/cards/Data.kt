/*
 * Pairs a unit label with an optional numeric value; Serializable.
 */
package com.elrefen.assistant.data.model.cards

import java.io.Serializable

data class Data(
    val locatedUnit: String,
    val value: Float?
) : Serializable
