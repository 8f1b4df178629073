/*
 * Supplies the name and description that TimeTracker puts on its timer event for how long a single
 * conversation takes to show. Callers use startTimer and then reportLoadTime from TimeTracker; the
 * timing logic is all in TimeTracker.
 */
package com.elrefen.statistics.analytics.conversations

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker

import javax.inject.Inject

@ForActivity
open class ConversationLoadTimeTracker @Inject constructor(timeProvider: TimeProvider,
        analyticsTracker: AnalyticsTracker) : TimeTracker(timeProvider, analyticsTracker) {

    override val eventName: String
        get() = Label.CONVERSATION_LOAD_TIME

    override val eventDescription: String
        get() = EVENT_DESCRIPTION

    private object Label {
        val CONVERSATION_LOAD_TIME = "time_to_show_conversation"
    }

    private object Action


    companion object {
        private val EVENT_DESCRIPTION = "Time to show conversation"
    }
}
