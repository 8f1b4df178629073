/*
 * Value-type carousel that pairs an id and divider with its featured cards.
 */
package com.elrefen.explore.content.ui.viewmodel

data class FeaturedCarouselViewModel(
        override val id: Long,
        override val divider: Divider,
        override val cards: List<FeaturedCardViewModel>
) : CarouselViewModel()
