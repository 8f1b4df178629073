/*
 * Serializable repository model of a labelled link and its action.
 */
package com.elrefen.explore.content.repository

import java.io.Serializable

data class LinkData(
    val id: String,
    val source: String?,
    val text: String,
    val action: ActionData
) : Serializable
