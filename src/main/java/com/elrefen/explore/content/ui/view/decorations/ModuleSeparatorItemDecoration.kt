/*
 * Builds a DividerItemDecoration with the big generic divider drawable and the zero-indent module
 * adapter, so hasDivider matches only MODULE items.
 */
package com.elrefen.explore.content.ui.view.decorations

import android.content.Context
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.ioc.ForActivity
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration
import javax.inject.Inject

class ModuleSeparatorItemDecoration @Inject constructor(
  @ForActivity context: Context,
  private val adapter: ModuleDividerAdapter
) : DividerItemDecoration(context, adapter, R.drawable.generic_divider_big) {

  /**
   * Call whenever the shown list changes, before the decoration next queries positions.
   */
  fun setItems(items: List<ExploreItemViewModel>) {
    adapter.items = items
  }
}
