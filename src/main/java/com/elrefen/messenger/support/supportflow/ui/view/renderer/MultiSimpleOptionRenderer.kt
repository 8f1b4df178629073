/*
 * Renders a simple option as a row with only a title. Each tap flips that row's selected flag and
 * reports the option through its own nested Listener. That Listener takes the simple option type
 * rather than the shared one.
 */
package com.elrefen.messenger.support.supportflow.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.support.supportflow.ui.model.SupportFlowOption

class MultiSimpleOptionRenderer(private val listener: MultiSimpleOptionRenderer.Listener) : Renderer<SupportFlowOption.SimpleSupportFlowOption>() {

    private lateinit var title: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(
            R.layout.support_flow_option_multi_simple_row,
            parent,
            false
        )
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.option_title)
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
        // Copies the renderer's selection flag onto the row view, so its selected-state styling
        // follows the toggle.
        rootView.isSelected = isSelected()
    }

    interface Listener {
        fun onOptionSelected(option: SupportFlowOption.SimpleSupportFlowOption)
    }
}
