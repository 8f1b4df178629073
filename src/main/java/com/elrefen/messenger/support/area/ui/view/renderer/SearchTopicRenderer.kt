/*
 * Renders one search result row that shows a support topic's title. The renderer library inflates
 * the row, then setUpView caches the title view that the lateinit field needs before render fills
 * it from the current content. Tapping the row marks it selected and passes its topic to the
 * Listener.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pedrogomez.renderers.Renderer
import com.elrefen.messenger.R
import com.elrefen.messenger.support.area.ui.view.SearchTopicViewModel

class SearchTopicRenderer(private val listener: Listener) : Renderer<SearchTopicViewModel>() {

    private lateinit var title: TextView

    override fun render() {
        title.text = content.supportTopic.title
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.support_area_search_topic_row, parent, false)
    }

    override fun setUpView(view: View) {
        title = view.findViewById(R.id.support_area_topic_title)
    }

    override fun hookListeners(view: View) {
        view.setOnClickListener {
            view.setSelected(true)
            listener.onTopicSelected(content.supportTopic)
        }
    }

}
