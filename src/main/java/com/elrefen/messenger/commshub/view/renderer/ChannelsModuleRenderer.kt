/*
 * Renders the channels module as an optional branded header above a horizontal list of channel
 * previews fed to ChannelPreviewsAdapter. setUpView binds the header and attaches the adapter and
 * layout manager, so it must run before render. render then sets the header and passes the
 * module's channels to the adapter.
 */
package com.elrefen.messenger.commshub.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.Renderer
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.commshub.view.ChannelsModulePresentationModel
import com.elrefen.messenger.commshub.view.CommsModuleTitle
import com.elrefen.messenger.conversations.recentsv2.adapter.ChannelPreviewsAdapter
import javax.inject.Inject

class ChannelsModuleRenderer @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val channelsAdapter: ChannelPreviewsAdapter
) : Renderer<ChannelsModulePresentationModel>() {

    /**
     * Set in setUpView; reading it in render before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelsHeader: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View = inflater.inflate(
        R.layout.channels_module_view,
        parent,
        false
    )

    override fun setUpView(rootView: View) {
        channelsHeader = rootView.findViewById(R.id.channelsHeader)
        rootView.findViewById<RecyclerView>(R.id.channelsList).apply {
            adapter = channelsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun hookListeners(rootView: View) = Unit

    override fun render() {
        val title = content.title
        val brandName = content.brandName
        // Only the CHANNELS title shows the header, with brandName formatted into it. Any other
        // title sets it to GONE, so it takes no space.
        when (title) {
            CommsModuleTitle.CHANNELS -> {
                channelsHeader.apply {
                    text = resourceProvider.getString(R.string.recents_screen_channels_header).format(
                        brandName
                    )
                    visibility = View.VISIBLE
                }
            }
            else -> channelsHeader.visibility = View.GONE
        }
        // This runs for every title, so the list is updated even when the header is hidden.
        channelsAdapter.diffUpdate(content.channels)
    }
}
