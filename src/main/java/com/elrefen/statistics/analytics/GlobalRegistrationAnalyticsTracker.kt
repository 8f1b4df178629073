/*
 * Reports registration-flow taps and validation failures as AnalyticsEvent triples passed to
 * AnalyticsTracker.trackEvent. Events fall under two categories: "registration" for the email,
 * password, phone, code, link and social-icon steps, and "registration_personal_details" for the
 * name, alias, back, finish and generic-error steps. No method takes parameters, so each call
 * sends one fixed event with no runtime data. The nested classes hold only the string constants
 * those triples use.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import javax.inject.Inject

open class GlobalRegistrationAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Back taps carry no label, so an implementation that fills in a default, such as
     * FirebaseAnalyticsTracker's "null_label", will show that default.
     */
    open fun trackBackTapped() {
        analyticsTracker.trackEvent(
            AnalyticsEvent(
                GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
                GlobalRegistrationAnalyticsTracker.Action.BACK_TAP
            )
        )
    }

    /**
     * Alias errors share Action.REGISTRATION_ERROR with every other error here, so category plus
     * label identify the failure; alias failures sit under personal details.
     */
    open fun trackAliasAlreadyExists() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.ALIAS_ALREADY_EXISTS
    ))

    open fun trackAliasEmpty() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.ALIAS_EMPTY
    ))

    /**
     * The daily-limit, email, password, code and phone errors use the plain registration category,
     * unlike the name, alias and generic errors.
     */
    open fun trackDailyLimitReached() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.DAILY_LIMIT_REACHED
    ))

    open fun trackEmailAlreadyRegistered() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.EMAIL_ALREADY_REGISTERED
    ))

    open fun trackEmailEmpty() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.EMAIL_EMPTY
    ))

    open fun trackInvalidEmail() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.INVALID_EMAIL_ENTERED
    ))

    open fun trackPasswordEmpty() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.PASSWORD_EMPTY
    ))

    /**
     * Name and last-name errors, both empty and wrong format, are reported under the
     * personal-details category, next to the alias errors.
     */
    open fun trackNameEmpty() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.NAME_EMPTY
    ))

    open fun trackNameWrongFormat() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.NAME_WRONG_FORMAT
    ))

    open fun trackLastNameEmpty() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.LAST_NAME_EMPTY
    ))

    open fun trackLastNameWrongFormat() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.LAST_NAME_WRONG_FORMAT
    ))

    open fun trackWrongCode() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.WRONG_CODE_ENTERED
    ))

    open fun trackWrongPhoneNumber() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.WRONG_PHONE_NUMBER_ENTERED
    ))

    /**
     * The generic error is filed under personal details, not under the plain registration
     * category. A generic failure on an earlier step is therefore reported in this category too.
     */
    open fun trackGenericError() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION_PERSONAL_DETAILS,
        GlobalRegistrationAnalyticsTracker.Action.REGISTRATION_ERROR,
        GlobalRegistrationAnalyticsTracker.Label.GENERIC_ERROR
    ))

    /**
     * The four link methods share Action.LINK_TAP under the registration category and differ only
     * by label: verification process, SMS not received, privacy policy and conditions.
     */
    open fun trackVerificationProcessLink() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.LINK_TAP,
        GlobalRegistrationAnalyticsTracker.Label.VERIFICATION_PROCESS
    ))

    open fun trackSmsNotReceivedLink() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.LINK_TAP,
        GlobalRegistrationAnalyticsTracker.Label.SMS_NOT_RECEIVED
    ))

    open fun trackPrivacyPolicyLink() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.LINK_TAP,
        GlobalRegistrationAnalyticsTracker.Label.PRIVACY_POLICY
    ))

    open fun trackConditionsLink() = analyticsTracker.trackEvent(AnalyticsEvent(
        GlobalRegistrationAnalyticsTracker.Category.REGISTRATION,
        GlobalRegistrationAnalyticsTracker.Action.LINK_TAP,
        GlobalRegistrationAnalyticsTracker.Label.CONDITIONS
    ))

    /**
     * Primary-button taps share Action.PRIMARY_BUTTON_TAP. Create-account and receive-SMS taps use
     * the registration category, while finish uses personal details.
     */
    open fun trackCreateAccountTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
        Category.REGISTRATION,
        Action.PRIMARY_BUTTON_TAP,
        Label.CREATE_ACCOUNT
    ))


    /**
     * Social sign-up icons use Action.REGISTER_ICON_TAP, and the label names the network. The
     * strings "facebook" and "google" match the labels used by the login tracker.
     */
    open fun trackFacebookRegisterIcon() = analyticsTracker.trackEvent(AnalyticsEvent(
        Category.REGISTRATION,
        Action.REGISTER_ICON_TAP,
        Label.FACEBOOK
    ))

    open fun trackFinishTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
        Category.REGISTRATION_PERSONAL_DETAILS,
        Action.PRIMARY_BUTTON_TAP,
        Label.FINISH
    ))

    open fun trackGoogleRegisterIcon() = analyticsTracker.trackEvent(AnalyticsEvent(
        Category.REGISTRATION,
        Action.REGISTER_ICON_TAP,
        Label.GOOGLE
    ))

    open fun trackReceiveSmsTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
        Category.REGISTRATION,
        Action.PRIMARY_BUTTON_TAP,
        Label.RECEIVE_SMS
    ))

    /**
     * The category strings are what reports group by; renaming a constant is harmless, but
     * changing its value splits existing data.
     */
    class Category {
        companion object {
            const val REGISTRATION = "registration"
            const val REGISTRATION_PERSONAL_DETAILS = "registration_personal_details"
        }
    }

    /**
     * PRIMARY_BUTTON_TAP and LINK_TAP have the same string values as the login tracker's actions
     * of the same name, so both flows report identical action strings.
     */
    class Action {
        companion object {
            const val BACK_TAP = "back_tapped"
            const val LINK_TAP = "link_tapped"
            const val REGISTER_ICON_TAP = "register_icon_tapped"
            const val REGISTRATION_ERROR = "registration_error"
            const val PRIMARY_BUTTON_TAP = "primary_button_tapped"
        }
    }

    /**
     * Labels are listed mostly alphabetically. Each one is used by exactly one tracking method,
     * except FACEBOOK and GOOGLE, which each appear in one icon method.
     */
    class Label {
        companion object {
            const val ALIAS_ALREADY_EXISTS = "alias_already_exists"
            const val ALIAS_EMPTY = "alias_empty"
            const val CONDITIONS = "conditions"
            const val DAILY_LIMIT_REACHED = "daily_limit_reached"
            const val EMAIL_ALREADY_REGISTERED = "email_already_registered"
            const val EMAIL_EMPTY = "email_empty"
            const val FACEBOOK = "facebook"
            const val FINISH = "finish"
            const val GENERIC_ERROR = "generic_error"
            const val GOOGLE = "google"
            const val INVALID_EMAIL_ENTERED = "invalid_email_entered"
            const val LAST_NAME_EMPTY = "last_name_empty"
            const val LAST_NAME_WRONG_FORMAT = "last_name_wrong_format"
            const val NAME_EMPTY = "name_empty"
            const val NAME_WRONG_FORMAT = "name_wrong_format"
            const val PASSWORD_EMPTY = "password_empty"
            const val PRIVACY_POLICY = "privacy_policy"
            const val RECEIVE_SMS = "receive_sms"
            const val CREATE_ACCOUNT = "create_account"
            const val SMS_NOT_RECEIVED = "sms_not_received"
            const val VERIFICATION_PROCESS = "verification_process"
            const val WRONG_CODE_ENTERED = "wrong_code_entered"
            const val WRONG_PHONE_NUMBER_ENTERED = "wrong_phone_number_entered"
        }
    }

}
