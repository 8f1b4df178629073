/*
 * Immutable view data for one cache entry: its id, header lines and key/value pairs.
 */
package com.elrefen.messenger.cacheviewer.viewmodel

data class CacheItemViewModel(
    val id: String,
    val headers: List<String>,
    val dataSet: List<Pair<String, String>>
    )
