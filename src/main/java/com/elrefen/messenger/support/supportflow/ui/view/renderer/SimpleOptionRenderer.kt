/*
 * Renders a simple support flow option as a row with a title and an optional icon. A tap flips the
 * selection flag and passes the option to the shared Listener. The layout handling matches the
 * complex option row, except that it moves the title itself rather than a text block.
 */
package com.elrefen.messenger.support.supportflow.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.messenger.R
import com.elrefen.support.supportflow.ui.model.SupportFlowOption

class SimpleOptionRenderer(
    private val listener: Listener,
    private val imageLoader: ImageLoader
) : Renderer<SupportFlowOption.SimpleSupportFlowOption>() {

    private lateinit var title: TextView
    private lateinit var icon: ImageView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(
            R.layout.support_flow_option_simple_row,
            parent,
            false
        )
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.option_title)
        icon = view.findViewById(R.id.option_icon)
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            // Toggle the selection state before notifying the listener
            setSelected(!isSelected())
            listener.onOptionSelected(content)
        }
    }

    override fun render() {
        title.text = content.title
        content.icon.let {
            if (it == null) {
                // With no icon, the icon view is hidden and the title is pinned to the parent's
                // left edge.
                icon.visibility = View.GONE
                (title.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.ALIGN_PARENT_LEFT
                )
            } else {
                // Passing 0 as the anchor clears the left-edge rule. Without this, a recycled row
                // that last showed an icon-less option would keep the title pinned over the icon.
                icon.visibility = View.VISIBLE
                (title.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.ALIGN_PARENT_LEFT,
                    0
                )
                // The icon is loaded by its resource id straight into the view, with no fade-in.
                imageLoader.loadResourceId(it).intoWithoutFade(icon)
            }
        }
        // Copies the selection flag onto the row view, so its selected styling matches the last
        // toggle.
        rootView.isSelected = isSelected()
    }
}
