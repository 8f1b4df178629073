/*
 * Renders one assistant notification row with a category title and icon, the message and a
 * formatted timestamp. setUpView looks the views up once and render fills them. A click disables
 * the row and passes the current content to an optional listener, and the next render enables the
 * row again.
 */
package com.elrefen.messenger.assistant.ui.view.notification.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pedrogomez.renderers.Renderer
import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils

import javax.inject.Inject

class AssistantNotificationRenderer @Inject constructor(private val dateTimeUtils:
                                                        AssistantDateTimeUtils)
    : Renderer<AssistantNotification>() {
    /**
     * Optional. When it is unset, a click only disables the row.
     */
    private var listener: AssistantNotificationListener? = null
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var timeView: TextView

    override fun render() {
        val notification = content
        // Maps the model's category to the UI enum by name, so both enums need matching constant
        // names. valueOf throws IllegalArgumentException for a name that
        // AssistantNotificationCategory lacks.
        val category = AssistantNotificationCategory.valueOf(notification.category.name)
        titleView.text = context.resources.getString(category.stringRes)
        titleView.setCompoundDrawablesWithIntrinsicBounds(category.iconResId, 0, 0, 0)
        subtitleView.text = notification.message
        timeView.text = dateTimeUtils.formatTimestamp(notification.timestamp)
        // Undoes the disable done on click, so a row reused for another notification can be
        // clicked again.
        rootView.isEnabled = true
    }

    fun setListener(listener: AssistantNotificationListener) {
        this.listener = listener
    }

    override fun setUpView(view: View) {
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById<View>(R.id.subtitle) as TextView
        timeView = view.findViewById<View>(R.id.time) as TextView
    }

    override fun hookListeners(view: View) {
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disabling the row first blocks repeated clicks until it is rendered again.
                v.isEnabled = false
                if (listener != null) {
                    listener!!.onNotificationClicked(content)
                }
            }
        })
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        return layoutInflater.inflate(R.layout.assistant_notification_row, viewGroup, false)
    }

    interface AssistantNotificationListener {
        fun onNotificationClicked(notification: AssistantNotification)
    }
}
