/*
 * Builds the main topics block of the support area and attaches it to the container. A section
 * layout is inflated without attaching it, and one row per topic is inflated into it. Each row
 * gets a title, an optional icon, a theme background color and a click handler that passes the
 * topic to the actions listener. The filled section is added to the container only after every row
 * is in place.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener
import com.elrefen.support.area.domain.MainTopicsModule

class SupportAreaMainTopicRenderer(
    private val mainTopicsModule: MainTopicsModule,
    private val supportAreaContainer: ViewGroup,
    private val supportAreaActionsListener: SupportAreaActionsListener
) : SupportAreaRenderer {


    override fun render() {
        val mainTopicsContainer = MediaSessionCompat.inflateLayout(supportAreaContainer, R.layout.support_area_main_topics, false) as ViewGroup

        mainTopicsModule.topics.forEachIndexed { i, topic ->
            val topicRow = MediaSessionCompat.inflateLayout(
                mainTopicsContainer,
                R.layout.support_area_main_topic_row,
                false
            ) as ViewGroup
            topicRow.findViewById<TextView>(R.id.support_area_topic_title).text = topic.title
            topic.icon?.let {
                // Unknown icon keys fall back to the same drawable as "ob", and a null icon leaves
                // whatever image the row layout already has.
                val listIcon = when (it) {
                    "usage" -> R.drawable.icn_supportarea_consumptions
                    "products" -> R.drawable.icn_supportarea_products
                    "invoice" -> R.drawable.icn_supportarea_bill
                    "technicalProblems" -> R.drawable.icn_supportarea_technical
                    "ob" -> R.drawable.icn_supportarea_movistar
                    else -> R.drawable.icn_supportarea_movistar
                }
                topicRow.findViewById<ImageView>(R.id.support_area_topic_icon).setImageResource(listIcon)
            }
            topicRow.setBackgroundColor(MediaSessionCompat.colorFromThemeAttribute(mainTopicsContainer.context, R.attr.colorBackground))
            topicRow.setOnClickListener {
                supportAreaActionsListener.onTopicSelected(topic)
            }
            // Remove last divider
            if (i == mainTopicsModule.topics.size - 1) {
                // With three topics, only index 2 hides its divider. A single topic hides its own
                // divider, and an empty list adds the section with no rows.
                topicRow.findViewById<View>(R.id.support_area_topic_divider).visibility = View.GONE
            }
            mainTopicsContainer.addView(topicRow)
        }

        supportAreaContainer.addView(mainTopicsContainer)
    }

}
