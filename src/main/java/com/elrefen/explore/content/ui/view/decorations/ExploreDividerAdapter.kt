/*
 * Matches each item's divider kind against one configured kind, and gives the same lateral offset
 * as both left and right indents.
 */
package com.elrefen.explore.content.ui.view.decorations

import com.elrefen.explore.content.ui.viewmodel.Divider
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter

abstract class ExploreDividerAdapter(
  private val lateralOffset: Int,
  private val divider: Divider
) : DividerItemAdapter {

  var items: List<ExploreItemViewModel> = emptyList()

  override fun getDividerRightIndent(position: Int): Int = lateralOffset

  /**
   * Items must be set first; an out-of-range position, as with the empty default list, throws.
   */
  override fun hasDivider(position: Int): Boolean = (items[position].divider == divider)

  override fun getDividerIndent(position: Int): Int = lateralOffset
}
