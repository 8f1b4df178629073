/*
 * Turns account widget interactions into analytics events sent through the injected tracker. Each
 * method builds one event from the nested category, action and label constants. Taps on the widget
 * and its buttons use the widget category, while subscription choice and cancellation use the
 * settings category. Events built without a label rely on the event type's default label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class AccountWidgetAnalyticsTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

    private val tracker: AnalyticsTracker = analyticsTracker

    /**
     * The label is one-based: position 0 is reported as "position 1", and position 2 as "position
     * 3".
     */
    fun trackSubscriptionSelected(position: Int) {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET_SETTINGS,
                action = Action.SUBSCRIPTION_SELECTED,
                label = Label.ACCOUNT_WIDGET_SETTINGS_SUBSCRIPTION_POSTFIX + (position + 1)))
    }

    fun trackTap() {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET,
                action = Action.TAP))
    }

    /**
     * Activate and enter share the button-tap action and are told apart only by their label.
     */
    fun trackActivateTap() {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET,
                action = Action.BUTTON_TAP,
                label = Label.ACTIVATE))
    }

    fun trackEnterTap() {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET,
                action = Action.BUTTON_TAP,
                label = Label.ENTER))
    }

    fun trackScreenCanceled() {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET_SETTINGS,
                action = Action.SCREEN_CANCELED))
    }

    fun trackRefreshTap() {
        tracker.track(AnalyticsEvent(
                category = Category.ACCOUNT_WIDGET,
                action = Action.REFRESH_TAP))
    }

    class Category {
        companion object {
            const val ACCOUNT_WIDGET = "account_widget"
            const val ACCOUNT_WIDGET_SETTINGS = "account_widget_settings"
        }
    }

    class Action {
        companion object {
            const val TAP = "tap"
            const val SUBSCRIPTION_SELECTED = "subscription_selected"
            const val BUTTON_TAP = "button_tap"
            const val SCREEN_CANCELED = "screen_canceled"
            const val REFRESH_TAP = "refresh_tap"
        }
    }

    class Label {
        companion object {
            /**
             * Ends in a space so the number appended in trackSubscriptionSelected reads as a
             * separate word.
             */
            const val ACCOUNT_WIDGET_SETTINGS_SUBSCRIPTION_POSTFIX = "position "
            const val ACTIVATE = "activate"
            const val ENTER = "enter"
        }
    }
}
