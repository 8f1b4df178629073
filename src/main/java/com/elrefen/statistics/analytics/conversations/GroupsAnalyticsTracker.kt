/*
 * Logs group-profile actions, such as deleting history, leaving and muting, as AnalyticsEvent
 * objects under the group_profile category and sends each to the injected AnalyticsTracker. The
 * keys come from the Category, Action and Label objects below. No state is kept between calls.
 */
package com.elrefen.statistics.analytics.conversations

import com.elrefen.statistics.analytics.ActionCommandAnalyticsTracker
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class GroupsAnalyticsTracker @Inject constructor(private var analytics: AnalyticsTracker) :
        ActionCommandAnalyticsTracker {

    open fun trackDeleteHistory() {
        // Label.GROUP_SETTINGS fills the second argument and Action.DELETE_HISTORY the third, so
        // delete_history follows group_settings in the event.
        analytics.track(AnalyticsEvent(Category.GROUP_PROFILE, Label.GROUP_SETTINGS,
                Action.DELETE_HISTORY))
    }

    open fun trackLeaveGroup() {
        analytics.track(AnalyticsEvent(Category.GROUP_PROFILE, Label.GROUP_SETTINGS,
                Label.LEAVE_GROUP))
    }

    open fun trackLeaveCancelled() {
        // Leave cancel and leave confirm share the alert_leave_group action and differ only by
        // label.
        analytics.track(
                AnalyticsEvent(Category.GROUP_PROFILE, Action.LEAVE_GROUP, Label.LEAVE_CANCEL))
    }

    open fun trackLeaveConfirmed() {
        analytics.track(AnalyticsEvent(Category.GROUP_PROFILE, Action.LEAVE_GROUP,
                Label.LEAVE_CONFIRMATION))
    }

    open fun trackMute() {
        // Action.MUTE and Label.MUTE are both mute; trackUnmute changes only the label, to unmute.
        analytics.track(AnalyticsEvent(Category.GROUP_PROFILE, Action.MUTE, Label.MUTE))
    }

    open fun trackUnmute() {
        analytics.track(AnalyticsEvent(Category.GROUP_PROFILE, Action.MUTE, Label.UNMUTE))
    }

    object Category {
        val GROUP_PROFILE = "group_profile"
    }

    object Action {
        val DELETE_HISTORY = "delete_history"
        val LEAVE_GROUP = "alert_leave_group"
        val MUTE = "mute"
    }

    object Label {
        val GROUP_SETTINGS = "group_settings"
        val LEAVE_GROUP = "leave_group"
        val LEAVE_CONFIRMATION = "leave_confirmation"
        val LEAVE_CANCEL = "leave_cancel"
        val MUTE = "mute"
        val UNMUTE = "unmute"
    }
}
