/*
 * Translates explore content between network DTO classes and repository Data classes, using one
 * extension function per type. Modules convert only from DTO to Data here, recursing into cards,
 * links, images, media and actions. Those nested types also convert back to DTOs. Sealed
 * hierarchies are mapped with `when` expressions, and each unknown variant maps to the matching
 * singleton on the other side. Every constructor is called with positional arguments, so argument
 * order must follow each target class.
 */
package com.elrefen.explore.content.repository

import com.elrefen.explore.content.network.ActionDto
import com.elrefen.explore.content.network.BumperContentDto
import com.elrefen.explore.content.network.CardDto
import com.elrefen.explore.content.network.DetailActionContentDto
import com.elrefen.explore.content.network.ImageDto
import com.elrefen.explore.content.network.LinkDto
import com.elrefen.explore.content.network.MediaDto
import com.elrefen.explore.content.network.ModuleDto
import com.elrefen.explore.content.network.StreamDto
import com.elrefen.explore.content.network.TermsAndConditionsActionContentDto

// Converters between the API / storage form (DTO) and the repository form (Data) of explore content.

internal fun ModuleDto.toData(): ModuleData = when (this) {
    is ModuleDto.BannerDto -> ModuleData.BannerData(name, card?.toData(), links.orEmpty().map { it.toData() })
    is ModuleDto.TariffsListDto -> ModuleData.TariffsListData(name, title, cards.map { it.toData() }, links.orEmpty().map { it.toData() })
    is ModuleDto.CarouselDto.ProductCarouselDto ->
        ModuleData.CarouselData.ProductCarouselData(name, title, cards.map { it.toData() }, links.orEmpty().map { it.toData() })
    is ModuleDto.CarouselDto.MediaCarouselDto ->
        ModuleData.CarouselData.MediaCarouselData(name, title, cards.map { it.toData() }, links.orEmpty().map { it.toData() })
    is ModuleDto.CarouselDto.FeaturedCarouselDto ->
        ModuleData.CarouselData.FeaturedCarouselData(name, title, cards.map { it.toData() }, links.orEmpty().map { it.toData() })
    ModuleDto.UnknownModuleDto -> ModuleData.UnknownModuleData
}

/**
 * These arguments follow the Data order, with action before image. The toDto counterpart uses the
 * DTO order, with image before action.
 */
internal fun CardDto.ImageCardDto.toData() =
    CardData.ImageCardData(id, name, source, action?.toData(), image.toData(), validityPeriod?.toData(), media?.toData())

/**
 * The trailing text and price values are passed by position. Reordering constructor parameters of
 * the same type would swap them silently.
 */
internal fun CardDto.TariffCardDto.toData() =
    CardData.TariffCardData(id, name, source, action?.toData(), image.toData(), validityPeriod?.toData(),
        title, secondaryTitle, description, price, priceDescription)

internal fun CardDto.CarouselCardDto.FeaturedCardDto.toData() =
    CardData.CarouselCardData.FeaturedCardData(id, name, source, action?.toData(), image.toData(), validityPeriod?.toData(),
        tag, title, secondaryTitle, body, link?.toData(), media?.toData())

/**
 * A present offer is copied field by field into the nested OfferData, and a null offer stays null.
 */
internal fun CardDto.CarouselCardDto.ProductCardDto.toData() =
    CardData.CarouselCardData.ProductCardData(id, name, source, action?.toData(), image.toData(), validityPeriod?.toData(),
        tag, title, secondaryTitle, description, price,
        offer?.let { CardData.CarouselCardData.ProductCardData.OfferData(it.priceWithoutOffer, it.text, it.discount) })

internal fun CardDto.CarouselCardDto.MediaCardDto.toData() =
    CardData.CarouselCardData.MediaCardData(id, name, source, action?.toData(), image.toData(), validityPeriod?.toData(), title)

/**
 * The seconds values pass through unchanged, with no unit conversion or range check.
 */
internal fun CardDto.ValidityPeriodDto.toData() = CardData.ValidityPeriodData(fromSeconds, toSeconds)

internal fun LinkDto.toData() = LinkData(id, source, text, action.toData())

internal fun ImageDto.toData() = ImageData(url, alt)

internal fun StreamDto.toData() = StreamData(name, width, height, url)

/**
 * A BumperDto holds autoLoop and streams inside a nested content object. BumperData holds them
 * directly, and streams keep their list order.
 */
internal fun MediaDto.toData(): MediaData = when (this) {
    is MediaDto.BumperDto -> MediaData.BumperData(content.autoLoop, content.streams.map { it.toData() })
    MediaDto.UnknownMediaDto -> MediaData.UnknownMediaData
}

/**
 * Detail and terms DTOs keep their fields in a nested content object, and those fields are
 * flattened onto the Data class.
 */
internal fun ActionDto.toData(): ActionData = when (this) {
    is ActionDto.UrlActionDto -> ActionData.UrlActionData(url, title)
    is ActionDto.ResolveUrlActionDto -> ActionData.ResolveUrlActionData(params, title)
    is ActionDto.DetailActionDto -> ActionData.DetailActionData(content.type, content.id, content.title)
    is ActionDto.TermsAndConditionsActionDto -> ActionData.TermsAndConditionsActionData(content.title, content.summary, content.url)
    ActionDto.UnknownActionDto -> ActionData.UnknownActionData
}

/**
 * The DTO constructor takes image before action, the reverse of the Data order used in toData.
 */
internal fun CardData.ImageCardData.toDto() =
    CardDto.ImageCardDto(id, name, source, image.toDto(), action?.toDto(), validityPeriod?.toDto(), media?.toDto())

internal fun CardData.TariffCardData.toDto() =
    CardDto.TariffCardDto(id, name, source, image.toDto(), action?.toDto(), title, secondaryTitle, description, price,
        priceDescription, validityPeriod?.toDto())

internal fun CardData.CarouselCardData.FeaturedCardData.toDto() =
    CardDto.CarouselCardDto.FeaturedCardDto(id, name, source, image.toDto(), tag, title, secondaryTitle, body,
        action?.toDto(), link?.toDto(), validityPeriod?.toDto(), media?.toDto())

/**
 * In the DTO order, price comes first, then offer, then description.
 */
internal fun CardData.CarouselCardData.ProductCardData.toDto() =
    CardDto.CarouselCardDto.ProductCardDto(id, name, source, image.toDto(), tag, title, secondaryTitle, price,
        offer?.let { CardDto.CarouselCardDto.ProductCardDto.OfferDto(it.priceWithoutOffer, it.text, it.discount) },
        description, action?.toDto(), validityPeriod?.toDto())

internal fun CardData.CarouselCardData.MediaCardData.toDto() =
    CardDto.CarouselCardDto.MediaCardDto(id, name, source, image.toDto(), title, action?.toDto(), validityPeriod?.toDto())

internal fun CardData.ValidityPeriodData.toDto() = CardDto.ValidityPeriodDto(fromSeconds, toSeconds)

internal fun LinkData.toDto() = LinkDto(id, source, text, action.toDto())

internal fun ImageData.toDto() = ImageDto(url, alt)

internal fun StreamData.toDto() = StreamDto(name, width, height, url)

/**
 * MediaData is sealed, so adding a subclass makes this `when` non-exhaustive until a branch is
 * added. Bumper fields are wrapped back into a BumperContentDto.
 */
internal fun MediaData.toDto(): MediaDto = when (this) {
    is MediaData.BumperData -> MediaDto.BumperDto(BumperContentDto(autoLoop, streams.map { it.toDto() }))
    is MediaData.UnknownMediaData -> MediaDto.UnknownMediaDto
}

/**
 * Detail and terms actions are wrapped back in their content DTOs, which restores the nesting that
 * toData flattened.
 */
internal fun ActionData.toDto(): ActionDto = when (this) {
    is ActionData.UrlActionData -> ActionDto.UrlActionDto(url, title)
    is ActionData.ResolveUrlActionData -> ActionDto.ResolveUrlActionDto(params, title)
    is ActionData.DetailActionData -> ActionDto.DetailActionDto(DetailActionContentDto(type, id, title))
    is ActionData.TermsAndConditionsActionData ->
        ActionDto.TermsAndConditionsActionDto(TermsAndConditionsActionContentDto(title, summary, url))
    is ActionData.UnknownActionData -> ActionDto.UnknownActionDto
}
