/*
 * Turns assistant interactions, notification and activation events, and response timings into
 * analytics events, and hands each one to the injected AnalyticsTracker. Each public method builds
 * one event from the nested constants plus at most one caller value, then calls track once.
 * Nothing is stored between calls, so the methods can be called in any order. Plain interactions
 * become AnalyticsEvent values with a category, an action and an optional label or count. Response
 * times and timeouts become PerformanceEvent timer and counter events, named by DevelopmentName
 * and described by DevelopmentLabel.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent

import javax.inject.Inject

/**
 * Each method has an expression body, so it returns whatever AnalyticsTracker.track returns rather
 * than Unit; switching a method to a block body changes its return type for callers.
 */
class AssistantAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * The duration is forwarded unchanged as the timer value, with no unit conversion or range
     * check; trackHelpReceivedTime uses the same label and differs only by name, so the name is
     * what separates answer timings from help timings.
     */
    fun trackAnswerReceivedTime(milliseconds: Long) =
        analyticsTracker.track(
            PerformanceEvent.DevelopmentTimerEvent(
                DevelopmentName.ANSWER_RECEIVED,
                milliseconds,
                DevelopmentLabel.TIME_TO_RECEIVE_A_RESPONSE
            )
        )

    /**
     * The suggestion name becomes the label; trackOnboardingSuggestionTapped uses the same
     * SUGGESTION_TAPPED action, so only the category tells answer suggestions from onboarding
     * ones.
     */
    fun trackAnswerSuggestionTapped(suggestionName: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_INTERACTION,
                Action.SUGGESTION_TAPPED,
                suggestionName
            )
        )

    /**
     * A counter event carries no duration; answer and help timeouts share the TIMEOUT label and
     * are separated by name alone.
     */
    fun trackAnswerTimeout() =
        analyticsTracker.track(
            PerformanceEvent.DevelopmentCounterEvent(
                DevelopmentName.ANSWER_TIMEOUT,
                DevelopmentLabel.TIMEOUT
            )
        )

    /**
     * Back-to-topic, intent and topic taps all sit under ASSISTANT_HELP_TAPPED with the caller's
     * string as label, so the action is the only fixed field that tells them apart.
     */
    fun trackBackToTopicTapped(topic: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_HELP_TAPPED,
                Action.BACK_TO_TOPIC,
                topic
            )
        )

    /**
     * The fixed NUMBER_OF_NOTIFICATIONS label names the measure and count goes in as the fourth
     * argument, e.g. trackBellTapped(3) reports 3 under that label; zero or negative counts are
     * passed through as given.
     */
    fun trackBellTapped(count: Int) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_NOTIFICATION,
                Action.BELL_TAPPED,
                Label.NUMBER_OF_NOTIFICATIONS,
                count
            )
        )

    /**
     * Swipe and tap closes share category and action and differ only in the SWIPE or TAP label.
     */
    fun trackCloseSwipe() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.CLOSE,
                Label.SWIPE
            )
        )

    fun trackCloseTap() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.CLOSE,
                Label.TAP
            )
        )

    /**
     * Deep-link and push-notification activations report the same TAB_ASSISTANT_TAPPED action; the
     * DEEP_LINK or PUSH_NOTIFICATION label is their only difference.
     */
    fun trackDeepLinkActivation() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ACTIVATION,
                Action.TAB_ASSISTANT_TAPPED,
                Label.DEEP_LINK
            )
        )

    /**
     * The deep link name is a free caller string used as label, with no mapping or validation.
     */
    fun trackDeepLinkTapped(deepLinkName: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_INTERACTION,
                Action.DEEP_LINK_TAPPED,
                deepLinkName
            )
        )

    /**
     * Only category and action are passed, so no label is sent; help, keyboard, microphone,
     * notification and answer-tech events use the same two-argument form.
     */
    fun trackHandoverRequest() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_INTERACTION,
                Action.HANDOVER_REQUEST
            )
        )

    fun trackHelpReceivedTime(milliseconds: Long) =
        analyticsTracker.track(
            PerformanceEvent.DevelopmentTimerEvent(
                DevelopmentName.HELP_RECEIVED,
                milliseconds,
                DevelopmentLabel.TIME_TO_RECEIVE_A_RESPONSE
            )
        )

   fun trackHelpTapped() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.HELP_TAPPED
            )
        )

    fun trackHelpTimeout() =
        analyticsTracker.track(
            PerformanceEvent.DevelopmentCounterEvent(
                DevelopmentName.HELP_TIMEOUT,
                DevelopmentLabel.TIMEOUT
            )
        )

    fun trackIntentTapped(intent: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_HELP_TAPPED,
                Action.INTENT_TAPPED,
                intent
            )
        )

    /**
     * The four keyboard-dismiss methods share DISMISS_KEYBOARD and encode two choices in the
     * label, back versus tap outside and default versus from answer; a new variant needs a new
     * Label constant.
     */
    fun trackKeyboardDismissBack() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.DISMISS_KEYBOARD,
                Label.BACK_DEFAULT
            )
        )

    fun trackKeyboardDismissBackFromAnswer() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.DISMISS_KEYBOARD,
                Label.BACK_DEFAULT_FROM_ANSWER
            )
        )

    fun trackKeyboardDismissTapOutside() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.DISMISS_KEYBOARD,
                Label.TAP_OUTSIDE_DEFAULT
            )
        )

    fun trackKeyboardDismissTapOutsideFromAnswer() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.DISMISS_KEYBOARD,
                Label.TAP_OUTSIDE_FROM_ANSWER
            )
        )

    fun trackKeyboardTapped() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.KEYBOARD_TAPPED
            )
        )

    fun trackMicrophoneTapped() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_INTERACTION,
                Action.MICROPHONE_TAPPED
            )
        )

    fun trackNotificationDismissed() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_NOTIFICATION,
                Action.NOTIFICATION_DISMISSED
            )
        )

    fun trackNotificationTapped() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_NOTIFICATION,
                Action.NOTIFICATION_TAPPED
            )
        )

    fun trackOnboardingSuggestionTapped(title: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ONBOARDING,
                Action.SUGGESTION_TAPPED,
                title
            )
        )

    fun trackPushNotificationActivation() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ACTIVATION,
                Action.TAB_ASSISTANT_TAPPED,
                Label.PUSH_NOTIFICATION
            )
        )

    /**
     * Response arrived, server error and user cancelled are the only events under
     * ASSISTANT_ANSWER_TECH, told apart by action alone.
     */
    fun trackResponseArrived() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_TECH,
                Action.RESPONSE_ARRIVED
            )
        )

    fun trackServerError() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_TECH,
                Action.SERVER_ERROR
            )
        )

    fun trackTopicTapped(topic: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_HELP_TAPPED,
                Action.TOPIC_TAPPED,
                topic
            )
        )

    fun trackUserCancelled() =
        analyticsTracker.track(
            AnalyticsEvent(
                Category.ASSISTANT_ANSWER_TECH,
                Action.USER_CANCELLED
            )
        )

    /**
     * The reported strings are compile-time constants; their values, not the constant names, reach
     * the events, so editing a value changes what is recorded.
     */
    class Category {
        companion object {
            const val ASSISTANT_ACTIVATION = "assistant_activation"
            const val ASSISTANT_ANSWER_INTERACTION = "assistant_answer_interaction"
            const val ASSISTANT_ANSWER_TECH = "assistant_answer_tech"
            const val ASSISTANT_HELP_TAPPED = "assistant_help_tapped"
            const val ASSISTANT_INTERACTION = "assistant_interaction"
            /**
             * The reported value is plural although the constant name is singular.
             */
            const val ASSISTANT_NOTIFICATION = "assistant_notifications"
            const val ASSISTANT_ONBOARDING = "assistant_onboarding"
        }
    }

    class Action {
        companion object {
            const val BACK_TO_TOPIC = "back_to_topic_tapped"
            const val BELL_TAPPED = "bell_tapped"
            const val CLOSE = "close"
            const val DEEP_LINK_TAPPED = "deep_link_tapped"
            const val DISMISS_KEYBOARD = "dismiss_keyboard"
            const val HELP_TAPPED = "help_tapped"
            const val HANDOVER_REQUEST = "handover_request"
            const val INTENT_TAPPED = "intent_tapped"
            const val KEYBOARD_TAPPED = "keyboard_tapped"
            const val MICROPHONE_TAPPED = "microphone_tapped"
            const val NOTIFICATION_DISMISSED = "notification_dismissed"
            const val NOTIFICATION_TAPPED = "notification_tapped"
            const val RESPONSE_ARRIVED = "response_arrived"
            const val SERVER_ERROR = "server_error"
            const val SUGGESTION_TAPPED = "suggestion_tapped"
            const val TAB_ASSISTANT_TAPPED = "tab_assistant_tapped"
            const val TOPIC_TAPPED = "topic_tapped"
            const val USER_CANCELLED = "user_cancelled"
        }
    }

    /**
     * NUMBER_OF_NOTIFICATIONS is the only label here sent together with a numeric value.
     */
    class Label {
        companion object {
            const val BACK_DEFAULT = "back_default"
            const val BACK_DEFAULT_FROM_ANSWER = "back_default_from_answer"
            const val DEEP_LINK = "deep_link"
            const val NUMBER_OF_NOTIFICATIONS = "number_of_notifications"
            const val PUSH_NOTIFICATION = "push_notification"
            const val TAP = "tap"
            const val TAP_OUTSIDE_DEFAULT = "tap_outside_default"
            const val TAP_OUTSIDE_FROM_ANSWER = "tap_outside_from_answer"
            const val SWIPE = "swipe"
        }
    }

    /**
     * Names for PerformanceEvent timer and counter events, which take a name and a label instead
     * of a category and an action.
     */
    class DevelopmentName {
        companion object {
            const val ANSWER_RECEIVED = "answer_received"
            const val HELP_TIMEOUT = "help_timeout"
            const val HELP_RECEIVED = "help_received"
            const val ANSWER_TIMEOUT = "answer_timeout"
        }
    }

    class DevelopmentLabel {
        companion object {
            /**
             * These labels are readable sentences rather than snake_case keys; the timer label is
             * shared by answer and help timings, and the timeout label by both timeout counters.
             */
            const val TIME_TO_RECEIVE_A_RESPONSE = "Time for a response to arrive"
            const val TIMEOUT = "Timeout reached before the response arrived"
        }
    }
}
