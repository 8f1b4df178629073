/*
 * Sends login-flow events to the injected AnalyticsTracker, one AnalyticsEvent per call, built
 * from a category, an action and sometimes a label taken from private constant holders. Events are
 * split between the login and login_screen categories. Each method fixes its category, with no
 * state involved, so the same action can land under either one. trackLoginError is the only method
 * that passes a caller's string straight through as the label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class NovumLoginAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    /**
     * The third positional argument is the label, so this is the same as passing label =
     * Label.CONTINUE.
     */
    open fun trackContinueTap() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN_SCREEN,
                Action.PRIMARY_BUTTON_TAPPED,
                Label.CONTINUE
            )
        )
    }

    /**
     * Uses the login category, while trackScreenBackTap sends the same back_tapped action under
     * login_screen.
     */
    open fun trackBackTap() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN,
                Action.BACK_TAPPED
            )
        )
    }

    open fun trackSmsNotReceived() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN,
                Action.LINK_TAPPED,
                label = Label.SMS_NOT_RECEIVED
            )
        )
    }

    open fun trackConditionsLink() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN_SCREEN,
                Action.LINK_TAPPED,
                Label.CONDITIONS
            )
        )
    }

    /**
     * Wrong code and daily limit go under login, while wrong phone number and generic error go
     * under login_screen, all four with the login_error action.
     */
    open fun trackWrongCode() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN,
                Action.LOGIN_ERROR,
                Label.WRONG_CODE_ENTERED
            )
        )
    }

    open fun trackWrongPhoneNumber() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN_SCREEN,
                Action.LOGIN_ERROR,
                Label.WRONG_PHONE_NUMBER_ENTERED
            )
        )
    }

    open fun trackDailyLimitReached() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN,
                Action.LOGIN_ERROR,
                Label.DAILY_LIMIT_REACHED
            )
        )
    }

    open fun trackGenericError() {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN_SCREEN,
                Action.LOGIN_ERROR,
                label = Label.GENERIC_ERROR
            )
        )
    }

    /**
     * The label is free-form: any string, including an empty one, is forwarded unchanged as the
     * login_error label under login.
     */
    open fun trackLoginError(error: String) {
        tracker.track(
            AnalyticsEvent(
                Category.LOGIN,
                Action.LOGIN_ERROR,
                label = error
            )
        )
    }

    open fun trackScreenBackTap() {
        tracker.track(AnalyticsEvent(Category.LOGIN_SCREEN, Action.BACK_TAPPED))
    }

    private class Category {
        companion object {
            const val LOGIN = "login"
            const val LOGIN_SCREEN = "login_screen"
        }
    }

    private class Action {
        companion object {
            const val PRIMARY_BUTTON_TAPPED = "primary_button_tapped"
            const val BACK_TAPPED = "back_tapped"
            const val LINK_TAPPED = "link_tapped"
            const val LOGIN_ERROR = "login_error"
        }
    }

    private class Label {
        companion object {
            const val CONTINUE = "continue"
            const val SMS_NOT_RECEIVED = "sms_not_received"
            const val WRONG_CODE_ENTERED = "wrong_code_entered"
            const val WRONG_PHONE_NUMBER_ENTERED = "wrong_phone_number_entered"
            const val DAILY_LIMIT_REACHED = "daily_limit_reached"
            const val GENERIC_ERROR = "generic_error"
            const val CONDITIONS = "conditions"
        }
    }
}
