/*
 * Binds one timeline event to a row inflated from ticket_detail_event_row. setUpView looks up the
 * row's views once, hookListeners wires the "show full message" link, and render fills every view
 * from the current content. The detail text is cut to COLLAPSED_LINES until the model's
 * expandState becomes EXPANDED. Whether the link stays visible is settled only after layout,
 * because only the laid-out text shows whether anything was cut.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.EventViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.ExpandState
import com.elrefen.support.ticketing.utils.TicketStatusHelper
import javax.inject.Inject

/***
 * [Renderer] extension to render an [EventViewModel] (one event of the ticket's timeline).
 */
class EventRenderer @Inject constructor(
    private val ticketStatusHelper: TicketStatusHelper,
    private val avatarRenderer: AvatarRenderer
) : Renderer<EventViewModel>() {

    /**
     * Set in setUpView; the click listener and render read them, so reading one before setUpView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var icon: ImageView
    lateinit var avatar: ImageView
    lateinit var status: TextView
    lateinit var text: TextView
    lateinit var detailText: TextView
    lateinit var showFullMessage: TextView
    lateinit var date: TextView
    lateinit var line: View

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.ticket_detail_event_row, parent, false)

    override fun setUpView(view: View) {
        icon = view.findViewById(R.id.event_icon)
        avatar = view.findViewById(R.id.event_avatar)
        status = view.findViewById(R.id.event_status)
        text = view.findViewById(R.id.event_text)
        detailText = view.findViewById(R.id.event_detail_text)
        showFullMessage = view.findViewById(R.id.event_show_full_message)
        date = view.findViewById(R.id.event_date)
        line = view.findViewById(R.id.line)
    }

    override fun hookListeners(view: View) {
        // Expanding is kept on the row's model, so a recycled row shows the state of the event it holds.
        showFullMessage.setOnClickListener {
            // The model now says EXPANDED, so this render lifts the line limit to Int.MAX_VALUE
            // and hides the link.
            content.expandState = ExpandState.EXPANDED
            render()
        }
    }

    override fun render() {
        val event = content
        // An event with user data shows the user's avatar in place of the event icon.
        if (event.avatarViewModel != null) {
            avatar.visibility = View.VISIBLE
            icon.visibility = View.GONE
            avatarRenderer.prepareRenderer(event.avatarViewModel).bindTo(avatar)
        } else {
            avatar.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.setImageResource(event.icon)
        }
        // A null status hides the label; a present one shows its enum name, coloured by
        // TicketStatusHelper.
        status.visibility = if (event.status == null) View.GONE else View.VISIBLE
        event.status?.let {
            status.text = it.name
            ticketStatusHelper.applyStatusColor(it, status)
        }
        text.text = event.text
        // Hidden for both null and empty detail text, so an event without details takes no space
        // for it.
        detailText.visibility = if (event.detailText.isNullOrEmpty()) View.GONE else View.VISIBLE
        detailText.text = event.detailText
        // UNKNOWN and COLLAPSED are both treated as not expanded, so a freshly bound event starts
        // cut to three lines.
        val expanded = event.expandState == ExpandState.EXPANDED
        detailText.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        // Shown in advance whenever there is detail text; the posted check below hides it again
        // when the text turns out to fit.
        showFullMessage.visibility =
            if (!expanded && !event.detailText.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!expanded && !event.detailText.isNullOrEmpty()) {
            // Posted so it runs after the pending layout, when detailText.layout reflects the new
            // text and line limit; before the first layout it can be null, and then the link is
            // left shown.
            detailText.post {
                val layout = detailText.layout
                // The row may have been rebound to another event before this runs; the identity
                // check keeps a stale result from hiding the other event's link.
                if (content === event && layout != null && !isTruncated(layout)) {
                    showFullMessage.visibility = View.GONE
                }
            }
        }
        date.text = event.date
        // INVISIBLE rather than GONE keeps the line's space, so rows with and without it stay
        // aligned.
        line.visibility = if (event.withLine) View.VISIBLE else View.INVISIBLE
    }

    /**
     * For example, detail text laid out in 5 lines gives 5 > 3, so it counts as truncated; 2 lines
     * with no ellipsis on the last line gives false, and the link is hidden.
     */
    private fun isTruncated(layout: Layout): Boolean =
        layout.lineCount > COLLAPSED_LINES ||
            (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)

    companion object {
        // Used both as the collapsed maxLines and as the threshold in isTruncated, so the two
        // always agree.
        private const val COLLAPSED_LINES = 3
    }
}
