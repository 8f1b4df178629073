/*
 * Root of explore list items: each has an id and a divider kind read by the divider adapters.
 */
package com.elrefen.explore.content.ui.viewmodel

sealed class ExploreItemViewModel {
  abstract val id: Long
  abstract val divider: Divider
}
