/*
 * Creates a new CacheItemsAdapter on each call, and every adapter shares the one injected renderer
 * builder.
 */
package com.elrefen.messenger.cacheviewer.view.adapter

import com.elrefen.messenger.cacheviewer.view.renderer.CacheItemRendererBuilder
import javax.inject.Inject

class CacheItemsAdapterFactory @Inject constructor(
  private val rendererBuilder: CacheItemRendererBuilder
) {

  fun createAdapter(): CacheItemsAdapter = CacheItemsAdapter(rendererBuilder)
}
