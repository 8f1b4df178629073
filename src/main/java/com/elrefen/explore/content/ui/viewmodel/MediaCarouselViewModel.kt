/*
 * Carousel item whose cards are limited to media cards, compared by value.
 */
package com.elrefen.explore.content.ui.viewmodel

data class MediaCarouselViewModel(
    override val id: Long,
    override val divider: Divider,
    override val cards: List<MediaCardViewModel>
) : CarouselViewModel()
