package com.elrefen.explore.content.ui.viewmodel

abstract class ExploreItemViewModel {
  abstract val id: Long
  /**
   * Divider adapters compare this value to choose which decoration applies to the item.
   */
  abstract val divider: Divider
}
