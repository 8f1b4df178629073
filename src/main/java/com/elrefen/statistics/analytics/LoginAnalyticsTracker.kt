/*
 * Reports events on the login screen under the single category "login", passing most of them to
 * AnalyticsTracker.trackEvent. The label is either fixed or taken from the caller, such as a page
 * index or a target screen. trackLoginType goes through trackLogin instead, and trackLoginEvent
 * sends caller-chosen actions only when both action and label are non-null.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import javax.inject.Inject

open class LoginAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    class Category {
        companion object {
            const val LOGIN = "login"
        }
    }

    class Action {
        companion object {
            /**
             * LOGIN_TAP holds "primary_button_tapped", the same string the global trackers use for
             * their primary-button actions.
             */
            const val LOGIN_TAP = "primary_button_tapped"
            const val SWIPE = "swipe"
            const val TERMS_TAP = "terms_and_cons_tapped"
            const val LOGIN_OK = "login_ok"
        }
    }

    class Label {
        companion object {
            const val LOGIN = "login"
        }
    }

    open fun trackLoginTapped() {
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                LoginAnalyticsTracker.Category.LOGIN,
                LoginAnalyticsTracker.Action.LOGIN_TAP,
                LoginAnalyticsTracker.Label.LOGIN
            )
        )
    }

    open fun trackLoginType(loginType: String) {
        // This skips trackEvent and uses trackLogin, so in FirebaseAnalyticsTracker the type
        // becomes a separate "LOGIN" event rather than a category, action and label event.
        analyticsTracker.trackLogin(loginType)
    }

    open fun trackSwipe(pageIndex: String) {
        // The page index arrives as a string and is sent unchanged as the label, for example "2".
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                LoginAnalyticsTracker.Category.LOGIN,
                LoginAnalyticsTracker.Action.SWIPE,
                pageIndex
            )
        )
    }

    open fun trackTermsTapped() {
        // No label is set, so only the category and action identify a terms tap.
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                LoginAnalyticsTracker.Category.LOGIN,
                LoginAnalyticsTracker.Action.TERMS_TAP
            )
        )
    }

    open fun trackLoginOk(screenToDisplay: String) {
        // The screen shown after login becomes the label, letting reports split successful logins
        // by destination.
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                LoginAnalyticsTracker.Category.LOGIN,
                LoginAnalyticsTracker.Action.LOGIN_OK,
                screenToDisplay
            )
        )
    }

    open fun trackLoginEvent(action: String?, label: String?) {
        // If either argument is null, the event is silently skipped. Otherwise the caller's action
        // and label are sent under the fixed login category with no checks.
        if (action != null && label != null) {
            analyticsTracker.trackEvent(
                    AnalyticsEvent(
                            LoginAnalyticsTracker.Category.LOGIN,
                            action,
                            label
                    )
            )
        }
    }
}
