/*
 * Models the action variants of the explore content payload as a sealed hierarchy; each subclass
 * fixes its serialized type string through the base constructor and adds its own fields.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

sealed class ActionDto(

    @SerializedName("type")
    val type: String

) {

    /**
     * Singleton fallback with the unknown type and no payload fields.
     */
    object UnknownActionDto : ActionDto("unknown")

    data class UrlActionDto(

        @SerializedName("url")
        val url: String,

        @SerializedName("title")
        val title: String?

    ) : ActionDto("url")

    /**
     * Carries a params string instead of a URL, under the resolveurl type.
     */
    data class ResolveUrlActionDto(

        @SerializedName("params")
        val params: String,

        @SerializedName("title")
        val title: String?

    ) : ActionDto("resolveurl")

    data class DetailActionDto(
        @SerializedName("content")
        val content: DetailActionContentDto
    ) : ActionDto("detail")

    data class TermsAndConditionsActionDto(

        @SerializedName("content")
        val content: TermsAndConditionsActionContentDto

    ) : ActionDto("termsAndConditions")

}
