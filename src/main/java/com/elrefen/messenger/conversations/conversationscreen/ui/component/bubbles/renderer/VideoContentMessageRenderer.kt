/*
 * Renders a video message bubble with a cover image, a title, a timestamp and a grouped author
 * header. It extends MessageRenderer, which receives the selection and state feedback
 * collaborators; super.render runs before the video fields are filled in. The views are looked up
 * in setUpView, which the renderers library calls before render. The bubble container is exposed
 * as the click target. A click runs the message's optional action command.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.annimon.stream.Optional
import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.common.imageloader.transformations.RoundedCornersTransformation
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationSelection

import javax.inject.Inject

class VideoContentMessageRenderer @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val imageLoader: ImageLoader,
    private val groupedMessageHeaderRenderer: GroupMessageHeaderRenderer,
    conversationSelection: ConversationSelection,
    stateFeedbackRenderer: MessageStateFeedbackRenderer
) : MessageRenderer(conversationSelection, stateFeedbackRenderer) {

    /**
     * All six views are lateinit and are assigned together in setUpView; any use before then
     * throws.
     */
    private lateinit var authorAvatar: ImageView
    private lateinit var authorName: TextView
    private lateinit var cover: ImageView
    private lateinit var title: TextView
    private lateinit var date: TextView
    private lateinit var videoBubbleContainer: ConstraintLayout

    override fun render() {
        // The base class does its part of rendering first, and then the video fields are filled
        // in.
        super.render()
        // A local copy is taken so the same content instance is used by every step below.
        val content = content
        with(content.content) {
            // When there is no cover URL, no load is made, so a recycled row keeps whatever image
            // the cover view already shows.
            videoCoverUrl.ifPresent {
                imageLoader.load(it)
                    .centerCrop()
                    .transform(
                        RoundedCornersTransformation(
                            resourceProvider.getDimensionPixelSize(R.dimen.message_bubble_corner_radius),
                            true
                        )
                    )
                    .into(cover)
            }
            videoTitle.ifPresent {
                // The qualified this makes the renderer's title TextView the target inside the
                // with block. With no title present, the previous text stays.
                this@VideoContentMessageRenderer.title.text = it
            }
            // The timestamp is taken from the content's bottom content section.
            date.text = bottomContent.timestamp
        }
        // The header renderer is given the root view as well as the author views.
        groupedMessageHeaderRenderer.bind(
            content.groupedMessageHeader,
            rootView,
            authorAvatar,
            authorName
        )
    }

    /**
     * Once setUpView has run, the container is assigned, so this Optional is present.
     */
    override fun getClickTargetView(): Optional<View> = Optional.ofNullable(videoBubbleContainer)

    /**
     * Runs the message's action command if it has one; otherwise a click does nothing here.
     */
    override fun onContentClick() {
        content.actionCommand.ifPresent { it.execute() }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.conversation_video_content_message_view, parent, false)
    }

    /**
     * The ids must match the layout inflated in inflate, or findViewById fails to find the views.
     */
    override fun setUpView(rootView: View) {
        authorAvatar = rootView.findViewById(R.id.videoMessageAuthorAvatar)
        authorName = rootView.findViewById(R.id.videoMessageAuthor)
        cover = rootView.findViewById(R.id.videoCover)
        title = rootView.findViewById(R.id.videoTitle)
        date = rootView.findViewById(R.id.videoInjectionDate)
        videoBubbleContainer = rootView.findViewById(R.id.videoBubbleContainer)
    }
}
