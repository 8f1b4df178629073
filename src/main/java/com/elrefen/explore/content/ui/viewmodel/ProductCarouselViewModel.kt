/*
 * Groups product cards into one carousel row with its divider style.
 */
package com.elrefen.explore.content.ui.viewmodel

data class ProductCarouselViewModel(
    override val id: Long,
    override val divider: Divider,
    override val cards: List<ProductCardViewModel>
) : CarouselViewModel()
