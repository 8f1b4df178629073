/*
 * Builds a DividerItemDecoration around PartialDividerAdapter; setItems replaces that adapter's
 * list, which hasDivider indexes by position, so it must track the shown items.
 */
package com.elrefen.explore.content.ui.view.decorations

import android.content.Context
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.ioc.ForActivity
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration
import javax.inject.Inject

class PartialDividerItemDecoration @Inject constructor(
  @ForActivity context: Context,
  private val adapter: PartialDividerAdapter
) : DividerItemDecoration(context, adapter) {

  fun setItems(items: List<ExploreItemViewModel>) {
    adapter.items = items
  }
}
