/*
 * Binds a Category to a row showing its text and an icon, and reports taps to a Listener with the
 * category's id and title. render fills the row each time content is bound, and the click handler
 * from hookListeners disables the row until the next render.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.domain.model.discoverability.Category
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.messenger.R

class DiscoverabilityCategoryRenderer(
    private val imageLoader: ImageLoader,
    private val listener: Listener
) : Renderer<Category>() {
    interface Listener {
        fun onCategorySelected(categoryId: String, categoryTitle: String)
    }

    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): View {
        return inflater.inflate(R.layout.assistant_discoverability_category_layout, group, false)
    }

    override fun setUpView(rootView: View) {
        titleView = rootView.findViewById<TextView>(R.id.title)
        iconView = rootView.findViewById<ImageView>(R.id.icon)
    }

    override fun render() {
        titleView.text = category.text
        // A failed icon load falls back to a generic drawable.
        imageLoader.load(category.icon)
            .error(R.drawable.icn_assistant_alfred_generic)
            .intoWithoutFade(iconView)
        // Re-enables the row, which a previous tap may have disabled.
        rootView.isClickable = true
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            listener.onCategorySelected(category.id, category.title)
            // Turns taps off after the first one so repeated taps don't report the category again
            // until the next render.
            rootView.isClickable = false
        }
    }

    val category: Category
        get() = content as Category
}
