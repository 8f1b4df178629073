/*
 * Models content cards as a closed set of immutable data classes that share common properties.
 * Every card has an id, name and image, plus an optional source, action and validity period, and
 * each subtype adds its own display fields. Because the hierarchy is sealed, a when over CardData
 * or CarouselCardData can be exhaustive without an else branch, and adding a subtype breaks such
 * expressions until they handle it.
 */
package com.elrefen.explore.content.repository

import java.io.Serializable

/**
 * Every subtype inherits Serializable, but Java serialization of a card succeeds only if each
 * non-null property value, including the nested data types, is serializable too.
 */
sealed class CardData : Serializable {
    abstract val id: String
    abstract val name: String
    abstract val source: String?
    abstract val action: ActionData?
    abstract val image: ImageData
    abstract val validityPeriod: ValidityPeriodData?

    data class ImageCardData(
        override val id: String,
        override val name: String,
        override val source: String?,
        override val action: ActionData?,
        override val image: ImageData,
        override val validityPeriod: ValidityPeriodData?,
        val media: MediaData?
    ) : CardData()

    /**
     * This nested sealed level lets code treat featured, product and media cards together while
     * still matching each one; image and tariff cards are outside it.
     */
    sealed class CarouselCardData : CardData() {

        data class FeaturedCardData(
            override val id: String,
            override val name: String,
            override val source: String?,
            override val action: ActionData?,
            override val image: ImageData,
            override val validityPeriod: ValidityPeriodData?,
            val tag: String?,
            val title: String,
            val secondaryTitle: String,
            val body: String,
            val link: LinkData?,
            val media: MediaData?
        ) : CarouselCardData()

        data class ProductCardData(
            override val id: String,
            override val name: String,
            override val source: String?,
            override val action: ActionData?,
            override val image: ImageData,
            override val validityPeriod: ValidityPeriodData?,
            val tag: String?,
            val title: String,
            val secondaryTitle: String,
            val description: String?,
            val price: String,
            val offer: OfferData?
        ) : CarouselCardData() {

            /**
             * It implements Serializable itself because a serializable card holds it, and all
             * three fields are nullable, so an offer may carry any subset.
             */
            data class OfferData(
                val priceWithoutOffer: String?,
                val text: String?,
                val discount: String?
            ) : Serializable
        }

        data class MediaCardData(
            override val id: String,
            override val name: String,
            override val source: String?,
            override val action: ActionData?,
            override val image: ImageData,
            override val validityPeriod: ValidityPeriodData?,
            val title: String?
        ) : CarouselCardData()
    }

    data class TariffCardData(
        override val id: String,
        override val name: String,
        override val source: String?,
        override val action: ActionData?,
        override val image: ImageData,
        override val validityPeriod: ValidityPeriodData?,
        val title: String,
        val secondaryTitle: String?,
        val description: String,
        val price: String,
        val priceDescription: String?
    ) : CardData()

    /**
     * Only the two bounds are stored, and this class does not check that the start comes before
     * the end.
     */
    data class ValidityPeriodData(
        val fromSeconds: Long,
        val toSeconds: Long
    ) : Serializable
}
