/*
 * RecyclerView adapter over cache item view models that draws each item with renderers from the
 * given builder. The item count and each item are read straight from the adapter's backing
 * collection.
 */
package com.elrefen.messenger.cacheviewer.view.adapter

import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.cacheviewer.view.renderer.CacheItemRendererBuilder
import com.elrefen.messenger.cacheviewer.viewmodel.CacheItemViewModel

class CacheItemsAdapter(
  itemRendererBuilder: CacheItemRendererBuilder
) : RVRendererAdapter<CacheItemViewModel>(itemRendererBuilder) {

  override fun getItemCount(): Int = collection.size()

  override fun getItem(position: Int): CacheItemViewModel = collection[position]
}
