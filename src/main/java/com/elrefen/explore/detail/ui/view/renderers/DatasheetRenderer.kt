/*
 * Inflates a datasheet section straight into the given container with data binding. One header
 * layout is bound to the section, then one row layout is added per item, in list order.
 */
package com.elrefen.explore.detail.ui.view.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrefen.explore.R
import com.elrefen.explore.databinding.ExploreDetailDatasheetBinding
import com.elrefen.explore.databinding.ExploreDetailDatasheetItemBinding
import com.elrefen.explore.detail.ui.viewmodel.DetailSection
import javax.inject.Inject

/**
 * Adds a datasheet section to the detail's content: its title, then one row per item.
 */
open class DatasheetRenderer @Inject constructor() {

    open fun render(container: ViewGroup, section: DetailSection.Datasheet) {
        val inflater = LayoutInflater.from(container.context)
        // With attachToParent set to true, each layout joins the container at once.
        // executePendingBindings binds the values now rather than on the next frame.
        DataBindingUtil.inflate<ExploreDetailDatasheetBinding>(inflater,
            R.layout.explore_detail_datasheet, container, true).apply {
            setDatasheet(section)
            executePendingBindings()
        }
        // An empty item list leaves just the header.
        section.items.forEach {
            DataBindingUtil.inflate<ExploreDetailDatasheetItemBinding>(inflater,
                R.layout.explore_detail_datasheet_item, container, true).apply {
                setItem(it)
                executePendingBindings()
            }
        }
    }
}
