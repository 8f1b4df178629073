/*
 * Describes one image to load: its loader, URL, optional alt text and corner styling.
 */
package com.elrefen.explore.content.ui.viewmodel

import androidx.annotation.DimenRes
import com.elrefen.common.imageloader.ImageLoader

data class ImageViewModel(
    val imageLoader: ImageLoader,
    val url: String,
    val alt: String?,
    @DimenRes val cornerRadius: Int? = null,
    val onlyCornersAtTop: Boolean = false) {
    }
