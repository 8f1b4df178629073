/*
 * Supplies the name and description that TimeTracker puts on its timer event for how long the
 * conversations list takes to show. Callers use startTimer and then reportLoadTime; all timing is
 * done in TimeTracker.
 */
package com.elrefen.statistics.analytics.conversations

import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker

import javax.inject.Inject

open class ConversationsLoadTimeTracker @Inject constructor(timeProvider: TimeProvider,
        analyticsTracker: AnalyticsTracker) : TimeTracker(timeProvider, analyticsTracker) {

    override val eventName: String
        get() = Label.CONVERSATIONS_LOAD_TIME

    override val eventDescription: String
        get() = EVENT_DESCRIPTION

    private object Label {
        val CONVERSATIONS_LOAD_TIME = "time_to_show_conversations_list"
    }

    private object Action


    companion object {
        private val EVENT_DESCRIPTION = "Time to show conversations list"
    }
}
