/*
 * Binds a module row's conversations header and list: setUpView wires the views and must run
 * before render, since the header is lateinit and render would otherwise throw. Each instance owns
 * one adapter, so it serves one row view.
 */
package com.elrefen.messenger.commshub.view.renderer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.commshub.view.CommsModuleTitle
import com.elrefen.messenger.conversations.recentsv2.adapter.ConversationsAdapter
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import javax.inject.Inject

/**
 * The conversations list of a module row (conversations_module_view), shared by the pinned and
 * recent module renderers: a header shown only for the CONVERSATIONS title, and the previews.
 */
class ConversationsModuleRenderer @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val conversationsAdapter: ConversationsAdapter
) {
    private lateinit var conversationsHeader: TextView

    fun setUpView(rootView: View) {
        conversationsHeader = rootView.findViewById(R.id.conversationsHeader)
        rootView.findViewById<RecyclerView>(R.id.conversationsList).apply {
            adapter = conversationsAdapter
            layoutManager = LinearLayoutManager(context)
            // The inner list does not start nested scrolling, leaving the scrolling to the list
            // that contains it.
            isNestedScrollingEnabled = false
        }
    }

    fun render(title: CommsModuleTitle, conversations: List<ConversationPreviewPresentationModel>) {
        if (title == CommsModuleTitle.CONVERSATIONS) {
            conversationsHeader.text = resourceProvider.getString(R.string.recents_screen_recent_chats_header)
            conversationsHeader.visibility = View.VISIBLE
        } else {
            // GONE also frees the header's space for other titles.
            conversationsHeader.visibility = View.GONE
        }
        // The previews go to the adapter on every render, whatever the title.
        conversationsAdapter.diffUpdate(conversations)
    }
}
