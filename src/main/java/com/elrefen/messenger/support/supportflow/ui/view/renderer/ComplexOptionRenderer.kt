/*
 * Renders one complex support flow option as a row with a title, a subtitle and an optional icon,
 * and toggles the row's selection on tap. The renderer base class inflates the row, binds the
 * lateinit views in setUpView and attaches the click handler before render reads content. A click
 * flips the renderer's selected flag and hands the current option to the shared Listener. Render
 * then copies that flag onto the row view.
 */
package com.elrefen.messenger.support.supportflow.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.messenger.R
import com.elrefen.support.supportflow.ui.model.SupportFlowOption

class ComplexOptionRenderer(
    private val listener: Listener,
    private val imageLoader: ImageLoader
) : Renderer<SupportFlowOption.ComplexSupportFlowOption>() {

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var icon: ImageView
    private lateinit var textLayout: LinearLayout

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(
            R.layout.ticketing_option_complex_row,
            parent,
            false
        )
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.option_title)
        subtitle = view.findViewById(R.id.option_subtitle)
        icon = view.findViewById(R.id.option_icon)
        textLayout = view.findViewById(R.id.text_layout)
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
        subtitle.text = content.subtitle
        content.icon.let {
            if (it == null) {
                // With no icon, the icon view is hidden and the text block is pinned to the
                // parent's left edge instead.
                icon.visibility = View.GONE
                (textLayout.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.ALIGN_PARENT_LEFT
                )
            } else {
                // With an icon, passing 0 as the anchor clears the left-edge rule. Rows are
                // reused, so a rule added while the row showed an icon-less option would otherwise
                // stay.
                icon.visibility = View.VISIBLE
                (textLayout.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.ALIGN_PARENT_LEFT,
                    0
                )
                imageLoader.loadResourceId(it).intoWithoutFade(icon)
            }
        }
        // Copies the renderer's selection flag onto the row, so its selected-state styling matches
        // the last toggle.
        rootView.isSelected = isSelected()
    }
}
