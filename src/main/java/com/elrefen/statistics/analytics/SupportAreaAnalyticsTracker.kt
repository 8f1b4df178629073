/*
 * Records support-area, smart-action, ticketing and flow-abandon events, building each as one
 * AnalyticsEvent for the injected AnalyticsTracker. Most methods are stateless one-call wrappers
 * that fix the category and action. Some of them add a caller-supplied label. The two search
 * methods are throttled, and each keeps its own last-sent timestamp in this instance, so
 * throttling applies per tracker instance. The timestamps are plain vars with no synchronization.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import java.util.Date

import javax.inject.Inject

class SupportAreaAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Epoch milliseconds of the last search-match event that was actually sent. The starting value
     * of 0 makes the first check pass. This timer is independent of lastSearchEmptyTime.
     */
    private var lastSearchMatchTime: Long = 0
    private var lastSearchEmptyTime: Long = 0

    /**
     * Unlike trackTicketCreationTapped, this uses the TICKETING category and carries a label. Both
     * methods share the same action string.
     */
    fun trackTicketCreationLabel(label: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKETING,
                action = Action.TICKET_CREATION_TAPPED,
                label = label
            )
        )
    }

    /**
     * Builds the same event as trackCategoryEvent but returns the result of track.
     * trackCategoryEvent returns Unit.
     */
    fun trackCustomEvent(category: String, action: String, label: String?) =
        analyticsTracker.track(AnalyticsEvent(category = category, action = action, label = label))

    fun trackMainTopicTapped(topicName: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT_AREA,
                action = Action.MAIN_TOPIC_TAPPED,
                label = topicName
            )
        )
    }

    fun trackTopicTapped(topicName: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT_AREA,
                action = Action.TOPIC_TAPPED,
                label = topicName
            )
        )
    }

    // Tracked at most once every five seconds
    fun trackSearchMatch(searchedWord: String) {
        // Integer division truncates to whole seconds before the strict > 5 test, so a gap of at
        // least 6000 ms is needed. For example, 5999 ms gives 5 and is skipped, while 6000 ms
        // gives 6 and is sent.
        if ((Date().time - lastSearchMatchTime) / 1000 > 5) {
            // The timestamp moves only when an event is sent, so suppressed calls do not extend
            // the wait. The searched words from suppressed calls are simply lost.
            lastSearchMatchTime = Date().time
            analyticsTracker.track(
                AnalyticsEvent(
                    category = Category.SUPPORT_AREA,
                    action = Action.SEARCH_MATCH,
                    label = searchedWord
                )
            )
        }
    }

    // Tracked at most once every five seconds
    fun trackSearchEmptyCase() {
        // Uses the same 6000 ms rule with its own timestamp, so a recent match never suppresses an
        // empty-result event, and an empty-result event never suppresses a match.
        if ((Date().time - lastSearchEmptyTime) / 1000 > 5) {
            lastSearchEmptyTime = Date().time
            analyticsTracker.track(
                AnalyticsEvent(
                    category = Category.SUPPORT_AREA,
                    action = Action.SEARCH_EMPTY_CASE
                )
            )
        }
    }

    fun trackSearchOpened() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT_AREA,
                action = Action.SEARCH_OPENED
            )
        )
    }

    fun trackBackTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SMART_ACTION,
                action = Action.BACK_TAPPED
            )
        )
    }

    fun trackCancelTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.FLOW_ABANDONED,
                action = Action.CANCEL_TAPPED
            )
        )
    }

    /**
     * Shares the PRIMARY_BUTTON_TAPPED action with trackSmartActionPrimaryButtonTapped, and only
     * the category tells the two apart. This label is non-null, while the smart-action one accepts
     * null.
     */
    fun trackTicketingPrimaryButtonTapped(label: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKETING,
                action = Action.PRIMARY_BUTTON_TAPPED,
                label = label
            )
        )
    }

    fun trackSmartActionPrimaryButtonTapped(primaryButton: String?) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SMART_ACTION,
                action = Action.PRIMARY_BUTTON_TAPPED,
                label = primaryButton
            )
        )
    }

    fun trackCloseButtonTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SMART_ACTION,
                action = Action.CLOSE_BUTTON_TAPPED
            )
        )
    }

    fun trackConfirmedTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.FLOW_ABANDONED,
                action = Action.CONFIRMED_TAPPED
            )
        )
    }

    /**
     * linkName may be null, in which case the event is built with a null label.
     */
    fun trackLinkTapped(linkName: String?) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SMART_ACTION,
                action = Action.LINK_TAPPED,
                label = linkName
            )
        )
    }

    fun trackTicketSummaryTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT_AREA,
                action = Action.TICKET_SUMMARY_TAPPED
            )
        )
    }

    /**
     * Sent under SUPPORT_AREA with no label, unlike trackTicketCreationLabel.
     */
    fun trackTicketCreationTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT_AREA,
                action = Action.TICKET_CREATION_TAPPED
            )
        )
    }

    fun trackTicketTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKETING,
                action = Action.TICKET_TAPPED
            )
        )
    }

    fun trackDuplicatedTicketTapped() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKETING,
                action = Action.DUPLICATED_TICKET_TAPPED
            )
        )
    }

    /**
     * Passes all three values through unchanged, so the caller owns their spelling.
     */
    fun trackCategoryEvent(category: String, action: String, label: String?) {
        analyticsTracker.track(AnalyticsEvent(category = category, action = action, label = label))
    }

    object Category {
        const val SUPPORT_AREA = "support_area"
        const val SMART_ACTION = "smart_action"
        const val FLOW_ABANDONED = "flow_abandoned"
        const val TICKETING = "ticketing"
    }

    object Action {
        const val MAIN_TOPIC_TAPPED = "main_topic_tapped"
        const val LINK_TAPPED = "link_tapped"
        const val TOPIC_TAPPED = "topic_tapped"
        const val BACK_TAPPED = "back_tapped"
        const val CANCEL_TAPPED = "cancel_tapped"
        const val CLOSE_BUTTON_TAPPED = "close_button_tapped"
        const val CONFIRMED_TAPPED = "confirmed_tapped"
        const val DUPLICATED_TICKET_TAPPED = "duplicated_ticket_tapped"
        const val SEARCH_EMPTY_CASE = "search_empty_case"
        const val SEARCH_OPENED = "search_opened"
        const val SEARCH_MATCH = "search_match"
        const val PRIMARY_BUTTON_TAPPED = "primary_button_tapped"
        const val TICKET_SUMMARY_TAPPED = "ticket_summary_tapped"
        const val TICKET_CREATION_TAPPED = "ticket_creation_tapped"
        const val TICKET_TAPPED = "ticket_tapped"
    }

    /**
     * Declares no labels; every label here comes from a caller argument.
     */
    object Label
}
