package com.elrefen.explore.content.ui.viewmodel

abstract class CarouselViewModel : ExploreItemViewModel() {
  /**
   * Typed as CardViewModel, so one carousel can hold different card subclasses.
   */
  abstract val cards: List<CardViewModel>
}
