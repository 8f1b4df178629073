/*
 * Supplies the single CacheItemRenderer prototype to the adapter. Every view model maps to that
 * class, so all rows share one view type.
 */
package com.elrefen.messenger.cacheviewer.view.renderer

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.messenger.cacheviewer.viewmodel.CacheItemViewModel
import javax.inject.Inject

class CacheItemRendererBuilder @Inject constructor(
  cacheItemRenderer: CacheItemRenderer
) : RendererBuilder<CacheItemViewModel>(listOf(cacheItemRenderer)) {

  override fun getPrototypeClass(cacheItem: CacheItemViewModel): Class<*> =
    CacheItemRenderer::class.java
}
