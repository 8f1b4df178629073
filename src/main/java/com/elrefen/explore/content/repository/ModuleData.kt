/*
 * Repository model of explore page modules, built from ModuleDto by the mappers in this package.
 * Every carousel exposes an abstract name, title, cards and links, so callers can handle any
 * carousel alike. Each carousel subclass narrows cards to its own card type. Unlike the link,
 * media and stream models, these classes are not Serializable.
 */
package com.elrefen.explore.content.repository

sealed class ModuleData {

	data class BannerData(
		val name: String,
		val imageCard: CardData.ImageCardData?,
		val links: List<LinkData>
	) : ModuleData()

	sealed class CarouselData : ModuleData() {
		abstract val name: String
		abstract val title: String?
		abstract val cards: List<CardData.CarouselCardData>
		abstract val links: List<LinkData>

		data class FeaturedCarouselData(
			override val name: String,
			override val title: String?,
			override val cards: List<CardData.CarouselCardData.FeaturedCardData>,
			override val links: List<LinkData>
		) : CarouselData()

		data class MediaCarouselData(
			override val name: String,
			override val title: String?,
			override val cards: List<CardData.CarouselCardData.MediaCardData>,
			override val links: List<LinkData>
		) : CarouselData()

		data class ProductCarouselData(
			override val name: String,
			override val title: String?,
			override val cards: List<CardData.CarouselCardData.ProductCardData>,
			override val links: List<LinkData>
		) : CarouselData()
	}

	data class TariffsListData(
		val name: String,
		val title: String?,
		val cards: List<CardData.TariffCardData>,
		val links: List<LinkData>
	) : ModuleData()

	/**
	 * Singleton that the mapper returns for an unknown module DTO.
	 */
	object UnknownModuleData : ModuleData()
}
