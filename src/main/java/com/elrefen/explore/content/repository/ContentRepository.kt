/*
 * Fetches Explore content from the API client, keeps it in ExploreStorage and reads it back.
 * fetchContent wraps the callback-based client call in an RxJava Single and maps network modules
 * to data objects. It turns empty content and every API error into ContentDataError, and only
 * after a successful emission converts the data to its storage form and saves it. getCachedContent
 * and clearCache touch storage only, never the network.
 */
package com.elrefen.explore.content.repository

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.network.CardDto
import com.elrefen.explore.content.network.ExploreContentApiClient
import com.elrefen.explore.content.network.ExploreContentApiError
import com.elrefen.explore.content.network.ModuleDto
import com.elrefen.explore.content.storage.ContentDo
import com.elrefen.explore.content.storage.ExploreStorage
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

open class ContentRepository @Inject internal constructor(
    private val storage: ExploreStorage,
    private val apiClient: ExploreContentApiClient
) {

    private companion object {
        private const val TAG = "ContentRepository"
    }

    /**
     * Single.create is lazy, so the API call runs on each subscription, not when this method is
     * called. Because saving sits in doOnSuccess, an empty response or an API failure never
     * overwrites what is already stored.
     */
    open fun fetchContent(supportedVersion: String): Single<ContentData> =
        Single
            .create<ContentData> { emitter ->
                apiClient.getContent(supportedVersion)
                    .done { response ->
                        val contentData: ContentData =
                            ContentData(response.content.modules.map { it.toData() })
                        // The emptiness check happens there, so even a well-formed response can
                        // end as an error.
                        onContentFetched(emitter, contentData)
                    }
                    .fail { error -> onContentError(emitter, error) }
            }
            .doOnSuccess { contentData ->
                storage.saveContent(contentData.transformToContentDo())
            }

    /**
     * Returns null when storage yields nothing; otherwise maps each stored module back to its data
     * form.
     */
    open fun getCachedContent(): ContentData? =
        storage.loadContent()?.let { contentDo ->
            ContentData(contentDo.modules.map { it.toData() })
        }

    open fun clearCache() {
        storage.clearContent()
    }

    open fun saveCard(card: CardData) {
        // The when has no else, so it must cover every CardData subtype, and a new subtype fails
        // compilation here until a branch is added. Each branch only selects the matching toDto
        // overload.
        val cardDto: CardDto = when (card) {
            is CardData.ImageCardData -> card.toDto()
            is CardData.CarouselCardData.FeaturedCardData -> card.toDto()
            is CardData.CarouselCardData.ProductCardData -> card.toDto()
            is CardData.CarouselCardData.MediaCardData -> card.toDto()
            is CardData.TariffCardData -> card.toDto()
        }
        // The card is removed from storage, not written to it.
        storage.removeCard(cardDto)
    }

    // Maps each module to its storage form; carousels are typed by their first card
    private fun ContentData.transformToContentDo(): ContentDo =
        ContentDo(modules.map { module ->
            val moduleDto: ModuleDto = when (module) {
                is ModuleData.BannerData -> ModuleDto.BannerDto(
                    module.name,
                    module.imageCard?.let { it.toDto() },
                    module.links.map { it.toDto() }
                )
                is ModuleData.CarouselData -> {
                    // Every card is then cast to the first card's subtype, so a carousel holding a
                    // ProductCardData followed by a MediaCardData throws ClassCastException while
                    // saving.
                    val carouselDto = if (module.cards.isNotEmpty()) {
                        when (module.cards[0]) {
                            is CardData.CarouselCardData.ProductCardData ->
                                ModuleDto.CarouselDto.ProductCarouselDto(
                                    module.name,
                                    module.title,
                                    module.cards.map { (it as CardData.CarouselCardData.ProductCardData).toDto() },
                                    module.links.map { it.toDto() }
                                )
                            is CardData.CarouselCardData.FeaturedCardData ->
                                ModuleDto.CarouselDto.FeaturedCarouselDto(
                                    module.name,
                                    module.title,
                                    module.cards.map { (it as CardData.CarouselCardData.FeaturedCardData).toDto() },
                                    module.links.map { it.toDto() }
                                )
                            is CardData.CarouselCardData.MediaCardData ->
                                ModuleDto.CarouselDto.MediaCarouselDto(
                                    module.name,
                                    module.title,
                                    module.cards.map { (it as CardData.CarouselCardData.MediaCardData).toDto() },
                                    module.links.map { it.toDto() }
                                )
                        }
                    } else {
                        null
                    }
                    // An empty carousel is stored as UnknownModuleDto, dropping its name, title
                    // and links.
                    carouselDto ?: ModuleDto.UnknownModuleDto
                }
                is ModuleData.TariffsListData -> ModuleDto.TariffsListDto(
                    module.name,
                    module.title,
                    module.cards.map { it.toDto() },
                    module.links.map { it.toDto() }
                )
                else -> ModuleDto.UnknownModuleDto
            }
            moduleDto
        })

    private fun onContentFetched(emitter: SingleEmitter<ContentData>, contentData: ContentData) {
        // A response with zero modules, e.g. content.modules = [], ends as ContentDataError, so
        // doOnSuccess never runs and the cache stays as it was.
        if (contentData.isEmpty) {
            Logger.debug(TAG, "Empty Explore content in API!")
            emitter.onError(ContentDataError)
        } else {
            Logger.debug(TAG, "Explore content from API: $contentData")
            emitter.onSuccess(contentData)
        }
    }

    private fun onContentError(emitter: SingleEmitter<ContentData>, error: ExploreContentApiError) {
        Logger.debug(TAG, "Failed to fetch Explore content from API!")
        // Every error kind reaches the subscriber as the same ContentDataError, so callers cannot
        // tell them apart; only the log lines and the storage side effect differ.
        when (error) {
            ExploreContentApiError.ClearCache -> {
                // Only ClearCache wipes stored content, and it does so before the error is
                // emitted, so a later getCachedContent sees the cleared state.
                storage.clearContent()
                emitter.onError(ContentDataError)
            }
            ExploreContentApiError.DataNotAvailable -> {
                Logger.debug(TAG, "Give up trying to fetch Explore content from API")
                emitter.onError(ContentDataError)
            }
            ExploreContentApiError.Generic -> {
                emitter.onError(ContentDataError)
            }
        }
    }
}
