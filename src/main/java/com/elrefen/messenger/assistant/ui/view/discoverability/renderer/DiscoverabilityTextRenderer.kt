/*
 * Shows a SuggestionText as a non-interactive row, wrapping its text in double quotes.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.domain.model.discoverability.SuggestionText
import com.elrefen.messenger.R

class DiscoverabilityTextRenderer : Renderer<SuggestionText>() {
    private lateinit var textView: TextView

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): View {
        return inflater.inflate(R.layout.assistant_discoverability_text_layout, group, false)
    }

    override fun setUpView(rootView: View) {
        textView = rootView.findViewById<TextView>(R.id.discoverability_suggestion_text)
    }

    override fun render() {
        // Content is cast on each render; the text Hello is shown as "Hello" with a quote on both
        // ends.
        val formattedText =
            "\"" + (content as SuggestionText).text + '"'
        textView.text = formattedText
    }

    /**
     * Nothing to hook because this row reacts to no taps.
     */
    override fun hookListeners(rootView: View) {
        // No-op
    }
}
