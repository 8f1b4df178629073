/*
 * Builds the "no topic found" block: it inflates its layout into the container and sets the error
 * text from the module's topic.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.messenger.R
import com.elrefen.support.area.domain.NoTopicFoundModule

class SupportAreaTopicNotFoundRenderer(private val context: Context, private val supportAreaContainer: ViewGroup, private val noTopicFoundModule: NoTopicFoundModule) : SupportAreaRenderer {

    override fun render() {
        val noTopicFoundLayout = MediaSessionCompat.inflateLayout(supportAreaContainer, R.layout.support_area_no_topic_found, true) as ViewGroup
        val errorText = noTopicFoundLayout.findViewById<TextView>(R.id.support_area_no_ticket_found)
        // The topic is the format argument of the error string, so it appears inside the localized
        // message.
        errorText.text = context.getString(R.string.ticketing_no_topic_found_error, noTopicFoundModule.topic)
    }
}
