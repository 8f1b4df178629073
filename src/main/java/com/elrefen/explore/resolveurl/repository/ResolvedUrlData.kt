/*
 * Holds the resolved URL that the repository returns to use cases.
 */
package com.elrefen.explore.resolveurl.repository

data class ResolvedUrlData(val url: String)
