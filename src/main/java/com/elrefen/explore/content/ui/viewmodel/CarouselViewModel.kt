/*
 * Explore list item whose subtypes expose an ordered list of cards.
 */
package com.elrefen.explore.content.ui.viewmodel

sealed class CarouselViewModel : ExploreItemViewModel() {
  abstract val cards: List<CardViewModel>
}
