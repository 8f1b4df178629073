/*
 * Reports PIN and fingerprint events, and each method sends one AnalyticsEvent to the injected
 * tracker. Five categories separate the contexts: pin_request, pin_set_up, pin_nfe,
 * fingerprint_request and fingerprint_set_up. Several actions are shared between contexts, so the
 * category is what tells, for example, a PIN entered on request apart from one entered during
 * setup. Three methods also forward a caller's option as the label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class SecureSessionAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    open fun trackForgotPinTap() {
        tracker.track(AnalyticsEvent(Category.PIN_REQUEST, Action.FORGOT_PIN_TAPPED))
    }

    /**
     * pin_entered is also sent by trackPinSetUpEntered under pin_set_up, so only the category
     * separates the two.
     */
    open fun trackPinEntered() {
        tracker.track(AnalyticsEvent(Category.PIN_REQUEST, Action.PIN_ENTERED))
    }

    open fun trackWrongPinError() {
        tracker.track(AnalyticsEvent(Category.PIN_REQUEST, Action.WRONG_PIN_ERROR))
    }

    open fun trackWrongPinLogoutConfirm() {
        tracker.track(AnalyticsEvent(Category.PIN_REQUEST, Action.WRONG_PIN_LOGOUT_CONFIRM))
    }

    open fun trackPinSetUpEntered() {
        tracker.track(AnalyticsEvent(Category.PIN_SET_UP, Action.PIN_ENTERED))
    }

    /**
     * The pin_nfe category is shared by this tap, trackPinNfeDismiss and trackPinSetUpLaterNfe.
     */
    open fun trackPinSetupTap() {
        tracker.track(AnalyticsEvent(Category.PIN_NFE, Action.PIN_SETUP_BUTTON_TAPPED))
    }

    open fun trackPinNfeDismiss() {
        tracker.track(AnalyticsEvent(Category.PIN_NFE, Action.PIN_DISMISS_TAPPED))
    }

    /**
     * Same pin_dismiss_tapped action as trackPinNfeDismiss, but under pin_set_up.
     */
    open fun trackPinSetUpDismiss() {
        tracker.track(AnalyticsEvent(Category.PIN_SET_UP, Action.PIN_DISMISS_TAPPED))
    }

    /**
     * optionChosen is forwarded unchanged as the label of forgot_pin_confirm under pin_request.
     */
    open fun trackForgotPinConfirm(optionChosen: String) {
        tracker.track(
            AnalyticsEvent(
                Category.PIN_REQUEST,
                Action.FORGOT_PIN_CONFIRM,
                optionChosen
            )
        )
    }

    /**
     * fingerprint_not_entered is sent only under fingerprint_request, and no setup method uses it.
     */
    open fun trackFingerprintNotEntered() {
        tracker.track(
            AnalyticsEvent(Category.FINGERPRINT_REQUEST, Action.FINGERPRINT_NOT_ENTERED)
        )
    }

    open fun trackFingerprintEntered() {
        tracker.track(
            AnalyticsEvent(Category.FINGERPRINT_REQUEST, Action.FINGERPRINT_ENTERED)
        )
    }

    open fun trackWrongFingerprintError() {
        tracker.track(
            AnalyticsEvent(Category.FINGERPRINT_REQUEST, Action.WRONG_FINGERPRINT_ERROR)
        )
    }

    /**
     * Sends fingerprint_entered under fingerprint_set_up, while trackFingerprintEntered sends the
     * same action under fingerprint_request.
     */
    open fun trackFingerprintSetUpEntered() {
        tracker.track(
            AnalyticsEvent(Category.FINGERPRINT_SET_UP, Action.FINGERPRINT_ENTERED)
        )
    }

    open fun trackFingerprintCancel() {
        tracker.track(
            AnalyticsEvent(Category.FINGERPRINT_SET_UP, Action.FINGERPRINT_CANCEL)
        )
    }

    /**
     * trackPinSetUpLater and trackPinSetUpLaterNfe send the same pin_set_up_later action and label
     * and differ only in the pin_set_up versus pin_nfe category.
     */
    open fun trackPinSetUpLater(optionChosen: String) {
        tracker.track(AnalyticsEvent(Category.PIN_SET_UP, Action.PIN_SET_UP_LATER, optionChosen))
    }

    open fun trackPinSetUpLaterNfe(optionChosen: String) {
        tracker.track(AnalyticsEvent(Category.PIN_NFE, Action.PIN_SET_UP_LATER, optionChosen))
    }

    private class Category {
        companion object {
            const val PIN_REQUEST = "pin_request"
            const val FINGERPRINT_REQUEST = "fingerprint_request"
            const val FINGERPRINT_SET_UP = "fingerprint_set_up"
            const val PIN_SET_UP = "pin_set_up"
            const val PIN_NFE = "pin_nfe"
        }
    }

    private class Action {
        companion object {
            const val FORGOT_PIN_TAPPED = "forgot_pin_tapped"
            const val PIN_ENTERED = "pin_entered"
            const val WRONG_PIN_ERROR = "wrong_pin_error"
            const val WRONG_PIN_LOGOUT_CONFIRM = "wrong_pin_logout_confirm"
            const val FORGOT_PIN_CONFIRM = "forgot_pin_confirm"
            const val FINGERPRINT_NOT_ENTERED = "fingerprint_not_entered"
            const val FINGERPRINT_ENTERED = "fingerprint_entered"
            const val WRONG_FINGERPRINT_ERROR = "wrong_fingerprint_error"
            const val FINGERPRINT_CANCEL = "fingerprint_cancel"
            const val PIN_SETUP_BUTTON_TAPPED = "pin_setup_button_tapped"
            const val PIN_DISMISS_TAPPED = "pin_dismiss_tapped"
            const val PIN_SET_UP_LATER = "pin_set_up_later"
        }
    }

    class Label {
        companion object
    }
}
