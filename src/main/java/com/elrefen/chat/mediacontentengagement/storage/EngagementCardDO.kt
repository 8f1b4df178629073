/*
 * Two card payload shapes with identical fields, mapped for Gson, where the JSON key "link" fills
 * deepLinkUrl.
 */
package com.elrefen.chat.mediacontentengagement.storage

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so subtypes are limited to the two declared here and a when over them can be exhaustive.
 */
sealed class EngagementCardDO {
    data class SeeFullContentCardDO(
            @SerializedName("brandName") var brandName: String,
            @SerializedName("brandLogoUrl") var brandLogoUrl: String,
            @SerializedName("link") var deepLinkUrl: String
    ) : EngagementCardDO()

    data class UpsellTVPackageCardDO(
            @SerializedName("brandName") var brandName: String,
            @SerializedName("brandLogoUrl") var brandLogoUrl: String,
            @SerializedName("link") var deepLinkUrl: String
    ) : EngagementCardDO()
}
