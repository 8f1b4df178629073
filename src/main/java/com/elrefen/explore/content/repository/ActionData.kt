/*
 * Closed set of action payloads, each Serializable so it can travel wherever java.io serialization
 * is used; a caller branches on the subtype, typically with when.
 */
package com.elrefen.explore.content.repository

import java.io.Serializable

sealed class ActionData : Serializable {

    /**
     * Field-less singleton, matched by identity or an is-check.
     */
    object UnknownActionData : ActionData()

    data class UrlActionData(
        val url: String,
        val title: String?
    ) : ActionData()

    data class ResolveUrlActionData(
        val params: String,
        val title: String?
    ) : ActionData()

    data class DetailActionData(
        val type: String,
        val id: String,
        val title: String
    ) : ActionData()

    data class TermsAndConditionsActionData(
        val title: String,
        val summary: String,
        val url: String
    ) : ActionData()
}
