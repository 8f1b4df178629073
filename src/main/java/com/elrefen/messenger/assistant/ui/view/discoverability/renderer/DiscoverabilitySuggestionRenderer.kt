/*
 * Binds a SuggestionButton to a row showing its title and reports taps to a Listener with the
 * button's id.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.domain.model.discoverability.SuggestionButton
import com.elrefen.messenger.R

class DiscoverabilitySuggestionRenderer(
    private val listener: Listener
) : Renderer<SuggestionButton>() {
    interface Listener {
        fun onSuggestionClick(suggestionId: String)
    }

    private lateinit var titleView: TextView

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): View {
        return inflater.inflate(R.layout.assistant_discoverability_suggestion_layout, group, false)
    }

    override fun setUpView(rootView: View) {
        titleView = rootView.findViewById<TextView>(R.id.discoverability_suggestion_text)
    }

    override fun render() {
        titleView.text = suggestionButton.title
        // Each render makes the row tappable again after the click handler below disabled it.
        rootView.isClickable = true
    }

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener {
            listener.onSuggestionClick(suggestionButton.id)
            // Disabling the row after the first tap keeps repeated taps from sending the same id
            // twice before it is rendered again.
            rootView.isClickable = false
        }
    }

    /**
     * Throws ClassCastException if the bound content is not a SuggestionButton.
     */
    private val suggestionButton: SuggestionButton
        get() = content as SuggestionButton
}
