/*
 * Describes the JSON shapes of content cards as Kotlin data classes, with each property bound to
 * its JSON key by a Gson SerializedName annotation. The sealed hierarchy splits cards into image,
 * tariff and carousel kinds, and carousel cards are split again into featured, media and product
 * cards, so a when over CardDto or CarouselCardDto can be exhaustive. Nested types hold a card's
 * validity window and a product's offer.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

/**
 * The base declares no properties, so shared fields such as id, name and image must be read after
 * narrowing to a subclass.
 */
sealed class CardDto {

  /**
   * The JSON keys from and to fill fromSeconds and toSeconds; renaming a property is harmless, but
   * changing an annotation string changes which key is read.
   */
  data class ValidityPeriodDto(
    @SerializedName("from") val fromSeconds: Long,
    @SerializedName("to") val toSeconds: Long
  )

  data class ImageCardDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("source") val source: String?,
    @SerializedName("image") val image: ImageDto,
    @SerializedName("action") val action: ActionDto?,
    @SerializedName("validityPeriod") val validityPeriod: ValidityPeriodDto?,
    @SerializedName("media") val media: MediaDto?
  ) : CardDto()

  /**
   * This middle sealed level lets code treat the three carousel kinds together while still
   * matching each one exhaustively.
   */
  sealed class CarouselCardDto : CardDto() {

    data class FeaturedCardDto(
      @SerializedName("id") val id: String,
      @SerializedName("name") val name: String,
      @SerializedName("source") val source: String?,
      @SerializedName("image") val image: ImageDto,
      @SerializedName("tag") val tag: String?,
      @SerializedName("title") val title: String,
      @SerializedName("secondaryTitle") val secondaryTitle: String,
      @SerializedName("body") val body: String,
      @SerializedName("action") val action: ActionDto?,
      @SerializedName("link") val link: LinkDto?,
      @SerializedName("validityPeriod") val validityPeriod: ValidityPeriodDto?,
      @SerializedName("media") val media: MediaDto?
    ) : CarouselCardDto()

    /**
     * Title is nullable here, unlike on featured and product cards.
     */
    data class MediaCardDto(
      @SerializedName("id") val id: String,
      @SerializedName("name") val name: String,
      @SerializedName("source") val source: String?,
      @SerializedName("image") val image: ImageDto,
      @SerializedName("title") val title: String?,
      @SerializedName("action") val action: ActionDto?,
      @SerializedName("validityPeriod") val validityPeriod: ValidityPeriodDto?
    ) : CarouselCardDto()

    /**
     * Price is kept as a String, so whatever text the JSON sends is passed on unchanged.
     */
    data class ProductCardDto(
      @SerializedName("id") val id: String,
      @SerializedName("name") val name: String,
      @SerializedName("source") val source: String?,
      @SerializedName("image") val image: ImageDto,
      @SerializedName("tag") val tag: String?,
      @SerializedName("title") val title: String,
      @SerializedName("secondaryTitle") val secondaryTitle: String,
      @SerializedName("price") val price: String,
      @SerializedName("offer") val offer: OfferDto?,
      @SerializedName("description") val description: String?,
      @SerializedName("action") val action: ActionDto?,
      @SerializedName("validityPeriod") val validityPeriod: ValidityPeriodDto?
    ) : CarouselCardDto() {

      // Every field is nullable, so an offer may carry any subset of them.
      data class OfferDto(
        @SerializedName("priceWithoutOffer") val priceWithoutOffer: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("discount") val discount: String?
      )
    }
  }

  /**
   * Here description and price are non-null, while secondaryTitle and priceDescription may be
   * absent.
   */
  data class TariffCardDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("source") val source: String?,
    @SerializedName("image") val image: ImageDto,
    @SerializedName("action") val action: ActionDto?,
    @SerializedName("title") val title: String,
    @SerializedName("secondaryTitle") val secondaryTitle: String?,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: String,
    @SerializedName("priceDescription") val priceDescription: String?,
    @SerializedName("validityPeriod") val validityPeriod: ValidityPeriodDto?
  ) : CardDto()
}
