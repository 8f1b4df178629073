/*
 * Cache key; data-class equality makes equal type-id pairs the same key.
 */
package com.elrefen.explore.detail.storage

data class DetailKey(
    val type: String,
    val id: String,
)
