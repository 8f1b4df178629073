/*
 * Renders a group chat event row, showing the author's avatar and a coloured description text. The
 * renderers library calls inflate, then setUpView, then hookListeners once per created view, and
 * calls render each time content is bound. The view fields are therefore set before render reads
 * them. Avatar binding goes through AvatarRenderer's prepare and bind steps. The text is built by
 * MucDescriptionRenderer from the event's description and its parameters.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationChatEventMucElement
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer

import javax.inject.Inject

open class ChatEventMucMessageRenderer @Inject constructor(
    private val avatarRenderer: AvatarRenderer,
    private val mucDescriptionRenderer: MucDescriptionRenderer
) : Renderer<ConversationChatEventMucElement>() {

    /**
     * Assigned in setUpView; reading either lateinit view before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authorIconAvatarView: ImageView
    private lateinit var mucInformationTextView: TextView

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.conversation_chat_event_muc_message_view, parent, false)
    }

    override fun setUpView(rootView: View) {
        this.authorIconAvatarView = rootView.findViewById(R.id.author_icon_avatar_view)
        this.mucInformationTextView = rootView.findViewById(R.id.muc_information_description)
    }

    override fun render() {
        // Prepares a selector from the author's avatar model first, then binds it, so the view is
        // refreshed every time the row is recycled.
        val avatarRendererSelector = avatarRenderer.prepareRenderer(content.authorAvatarViewModel)
        avatarRendererSelector.bindTo(authorIconAvatarView)

        val description = content.mucDescription
        val descriptionParams = content.mucDescriptionParams
        // Parameters are coloured differently from the description and substituted into it.
        val mucDescriptionRendererSelector =
            mucDescriptionRenderer.createSelector(description, descriptionParams)
        mucDescriptionRendererSelector.applyToTextView(mucInformationTextView)
    }

    /**
     * The row has no interactive elements, so no listeners are attached.
     */
    override fun hookListeners(rootView: View?) {}
}
