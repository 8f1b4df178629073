/*
 * Sealed Gson models for content modules: a banner, a tariff list, three carousel kinds and an
 * unknown fallback. Each subclass passes a fixed type string to the base. Carousels add a second
 * tag, cardsType, which names the kind of card that their cards list holds.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

sealed class ModuleDto(@SerializedName("type") val type: String) {
    data class BannerDto(
        @SerializedName("name") val name: String,
        @SerializedName("card") val card: CardDto.ImageCardDto?,
        @SerializedName("links") val links: List<LinkDto>?
    ) : ModuleDto("banner")

    data class TariffsListDto(
        @SerializedName("name") val name: String,
        @SerializedName("title") val title: String?,
        @SerializedName("cards") val cards: List<CardDto.TariffCardDto>,
        @SerializedName("links") val links: List<LinkDto>?
    ) : ModuleDto("list") {
        /**
         * Set to "tariff" in the class body rather than the constructor, so it is left out of
         * equals, hashCode, toString and copy.
         */
        @SerializedName("cardsType") val cardsType: String = "tariff"
    }

    /**
     * Two-level tag: every carousel reports type "carousel", plus a cardsType of "product",
     * "media" or "feature".
     */
    sealed class CarouselDto(
        @SerializedName("cardsType") val cardsType: String
    ) : ModuleDto("carousel") {
        data class ProductCarouselDto(
            @SerializedName("name") val name: String,
            @SerializedName("title") val title: String?,
            @SerializedName("cards") val cards: List<CardDto.CarouselCardDto.ProductCardDto>,
            @SerializedName("links") val links: List<LinkDto>?
        ) : CarouselDto("product")

        data class MediaCarouselDto(
            @SerializedName("name") val name: String,
            @SerializedName("title") val title: String?,
            @SerializedName("cards") val cards: List<CardDto.CarouselCardDto.MediaCardDto>,
            @SerializedName("links") val links: List<LinkDto>?
        ) : CarouselDto("media")

        data class FeaturedCarouselDto(
            @SerializedName("name") val name: String,
            @SerializedName("title") val title: String?,
            @SerializedName("cards") val cards: List<CardDto.CarouselCardDto.FeaturedCardDto>,
            @SerializedName("links") val links: List<LinkDto>?
        ) : CarouselDto("feature")
    }

    /**
     * Has no fields and carries only the "unknown" type.
     */
    object UnknownModuleDto : ModuleDto("unknown")

    companion object
}
