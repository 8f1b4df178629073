/*
 * Builds a DividerItemDecoration around the injected FullDividerAdapter; setItems must be given
 * the current list so the adapter can answer per position.
 */
package com.elrefen.explore.content.ui.view.decorations

import android.content.Context
import com.elrefen.explore.content.ui.viewmodel.ExploreItemViewModel
import com.elrefen.ioc.ForActivity
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration
import javax.inject.Inject

class FullDividerItemDecoration @Inject constructor(
  @ForActivity context: Context,
  private val adapter: FullDividerAdapter
) : DividerItemDecoration(context, adapter) {

  fun setItems(items: List<ExploreItemViewModel>) {
    adapter.items = items
  }
}
