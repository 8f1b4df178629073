/*
 * Renders a plain title row in a Renderers-based list by showing the title of a
 * NotificationsListTitleElement in a single text view.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.data.model.NotificationsListTitleElement
import com.elrefen.messenger.R

import javax.inject.Inject

class AssistantNotificationListTitleRenderer @Inject
constructor() : Renderer<NotificationsListTitleElement>() {

    // Assigned in setUpView. Because it is lateinit, render throws if it runs before setUpView.
    lateinit var titleView: TextView


    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        return layoutInflater.inflate(R.layout.assistant_notification_title_row, viewGroup, false)
    }

    override fun setUpView(view: View) {
        titleView = view.findViewById<View>(R.id.discoverability_title_textview) as TextView
    }


    // The text is set again on every render call, so a reused row shows the current element's
    // title.
    override fun render() {
        titleView.text = content.title
    }

    // The title row has no listeners.
    override fun hookListeners(view: View) {
    }
}
