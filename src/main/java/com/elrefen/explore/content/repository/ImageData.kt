/*
 * Serializable image reference with a required url and nullable alt text.
 */
package com.elrefen.explore.content.repository

import java.io.Serializable

data class ImageData(
    val url: String,
    val alt: String?
) : Serializable
