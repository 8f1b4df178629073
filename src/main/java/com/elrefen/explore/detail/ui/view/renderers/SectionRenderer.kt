/*
 * Dispatches each DetailSection to the renderer for its subtype, which adds that section's views
 * to the given container.
 */
package com.elrefen.explore.detail.ui.view.renderers

import android.view.ViewGroup

import com.elrefen.explore.detail.ui.viewmodel.DetailSection

import javax.inject.Inject

open class SectionRenderer @Inject constructor(
    private val mediaHeaderRenderer: MediaHeaderRenderer,
    private val datasheetRenderer: DatasheetRenderer
) {
    open fun render(container: ViewGroup, section: DetailSection) {
        // A new DetailSection subtype needs its own branch here to be drawn.
        when (section) {
            is DetailSection.MediaHeader -> mediaHeaderRenderer.render(container, section)
            is DetailSection.Datasheet -> datasheetRenderer.render(container, section)
        }
    }
}
