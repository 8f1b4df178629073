/*
 * Renders a chat event of unrecognised type as plain description text. It reuses the group event
 * layout and shows the event's description through the default selector, which adds no parameters.
 * The view field is set in setUpView and then read in render.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationChatEventUnknownElement

import javax.inject.Inject

class UnknownChatEventRenderer @Inject constructor(
    private val mucDescriptionRenderer: MucDescriptionRenderer
) : Renderer<ConversationChatEventUnknownElement>() {

    private lateinit var mucInformationTextView: TextView

    /**
     * setUpView uses this setter to store the description TextView, which render writes into.
     */
    fun setMucInformationTextView(mucInformationTextView: TextView) {
        this.mucInformationTextView = mucInformationTextView
    }

    override fun setUpView(rootView: View) {
        setMucInformationTextView(rootView.findViewById(R.id.muc_information_description))
    }

    override fun render() {
        // Only the secondary colour from the theme is applied, because there are no parameters to
        // highlight.
        val selector = mucDescriptionRenderer.createDefaultSelector(content.description)
        selector.applyToTextView(mucInformationTextView)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // Shares the group event layout, so the layout must keep the muc_information_description
        // id.
        return layoutInflater.inflate(R.layout.conversation_chat_event_muc_message_view, parent, false)
    }

    override fun hookListeners(rootView: View?) {}
}
