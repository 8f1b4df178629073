/*
 * Bundles a URL, its navigation stack and whether the title is kept.
 */
package com.elrefen.web

data class WebTransitionConfiguration(val url: String, val webNavigationStack: WebNavigationStack, val keepTitle: Boolean)
