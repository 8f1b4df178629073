/*
 * Builds a new SearchResultAdapter on each create() call from the injected renderer builder and
 * resource provider, so callers need not wire them.
 */
package com.elrefen.messenger.conversations.recentsv2.search.adapter

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.conversations.recentsv2.search.renderer.SearchResultRendererBuilder
import javax.inject.Inject

class SearchResultAdapterFactory @Inject constructor(
  val rendererBuilder: SearchResultRendererBuilder,
  private val resourceProvider: ResourceProvider
) {

  fun create(): SearchResultAdapter = SearchResultAdapter(rendererBuilder, resourceProvider)
}
