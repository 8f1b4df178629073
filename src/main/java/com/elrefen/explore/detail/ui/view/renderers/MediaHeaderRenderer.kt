/*
 * Inflates the media header layout into a container and binds it to a MediaHeader section in one
 * step.
 */
package com.elrefen.explore.detail.ui.view.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrefen.explore.R
import com.elrefen.explore.databinding.ExploreDetailMediaHeaderBinding
import com.elrefen.explore.detail.ui.viewmodel.DetailSection
import javax.inject.Inject

/**
 * Adds the media header (poster, title, metadata, rating, description, channel logo) to the
 * detail's content.
 */
open class MediaHeaderRenderer @Inject constructor() {

    open fun render(container: ViewGroup, section: DetailSection.MediaHeader) {
        // Passing true attaches the header to the container at once, and executePendingBindings
        // applies the section's values immediately instead of on the next frame.
        DataBindingUtil.inflate<ExploreDetailMediaHeaderBinding>(LayoutInflater.from(container.context),
            R.layout.explore_detail_media_header, container, true).apply {
            setMediaHeader(section)
            executePendingBindings()
        }
    }
}
