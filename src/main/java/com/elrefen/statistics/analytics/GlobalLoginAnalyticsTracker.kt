/*
 * Reports login-screen actions and failures as AnalyticsEvent triples of category, action and
 * label, each passed to AnalyticsTracker.trackEvent. The error methods that take a type add a
 * suffix from resolveTypeSuffix. That suffix classifies the entered value by checking the email
 * validator first, then the phone validator, then a fixed facebook or google match, and falls back
 * to "_server". Every method sends exactly one event and keeps no state.
 */
package com.elrefen.statistics.analytics

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.elrefen.commons.validator.EmailValidator
import com.elrefen.commons.validator.PhoneValidator
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import java.util.regex.Pattern
import javax.inject.Inject

open class GlobalLoginAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker,
                                                           private val phoneValidator: PhoneValidator,
                                                           private val emailValidator: EmailValidator
) {

    /**
     * Every login error uses Action.LOGIN_ERROR under Category.LOGIN, so within that category only
     * the label tells the errors apart.
     */
    open fun trackAccountDeactivated() =
            analyticsTracker.trackEvent(AnalyticsEvent(
                    GlobalLoginAnalyticsTracker.Category.LOGIN,
                    GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
                    GlobalLoginAnalyticsTracker.Label.ACCOUNT_DEACTIVATED))

    open fun trackCantAccessAccount() =
            analyticsTracker.trackEvent(AnalyticsEvent(
                    Category.LOGIN,
                    Action.LINK_TAP,
                    Label.CANT_ACCESS_YOUR_ACCOUNT))

    open fun trackEmptyCredentials() =
            analyticsTracker.trackEvent(AnalyticsEvent(
                    GlobalLoginAnalyticsTracker.Category.LOGIN,
                    GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
                    GlobalLoginAnalyticsTracker.Label.EMPTY_CREDENTIALS))

    open fun trackEmptyUsername() = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
            GlobalLoginAnalyticsTracker.Label.EMPTY_USERNAME))

    open fun trackFacebookLoginIcon() = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ICON_TAP,
            GlobalLoginAnalyticsTracker.Label.FACEBOOK))

    open fun trackGoogleLoginIcon() = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ICON_TAP,
            GlobalLoginAnalyticsTracker.Label.GOOGLE))

    open fun trackEnterTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
            Category.LOGIN,
            Action.PRIMARY_BUTTON_TAP,
            Label.ENTER))

    /**
     * Login-link and register taps use Category.LOGIN_SCREEN, which sends "login". The other
     * methods use Category.LOGIN, which sends "login_screen".
     */
    open fun trackLoginLinkTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
            Category.LOGIN_SCREEN,
            Action.LINK_TAP,
            Label.LOGIN
    ))

    open fun trackRegisterTapped() = analyticsTracker.trackEvent(AnalyticsEvent(
            Category.LOGIN_SCREEN,
            Action.PRIMARY_BUTTON_TAP,
            Label.REGISTER
    ))

    open fun trackEmailNotValidated() =
            analyticsTracker.trackEvent(AnalyticsEvent(
                    GlobalLoginAnalyticsTracker.Category.LOGIN,
                    GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
                    GlobalLoginAnalyticsTracker.Label.EMAIL_NOT_VALIDATED))

    open fun trackUnknownError() = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
            GlobalLoginAnalyticsTracker.Label.UNKNOWN_ERROR))

    open fun trackUsernameWrongFormat() =
            analyticsTracker.trackEvent(AnalyticsEvent(
                    GlobalLoginAnalyticsTracker.Category.LOGIN,
                    GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
                    GlobalLoginAnalyticsTracker.Label.USERNAME_WRONG_FORMAT))

    /**
     * The label is built as base plus suffix. For example, a value the email validator accepts
     * gives "empty_password_with_email". The wrong-credentials and social-bad-login methods below
     * build their labels the same way.
     */
    open fun trackEmptyPassword(type: String) = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
            GlobalLoginAnalyticsTracker.Label.EMPTY_PASSWORD + resolveTypeSuffix(type)))

    /**
     * Unlike the suffixed labels, type is appended here with no separator and is not classified.
     * For example, type "_x" gives the label "server_x".
     */
    open fun trackServerAction(type: String) {
        analyticsTracker.trackEvent(AnalyticsEvent(
                GlobalLoginAnalyticsTracker.Category.LOGIN,
                GlobalLoginAnalyticsTracker.Action.ANY_ACTION,
                GlobalLoginAnalyticsTracker.Label.SERVER + type))
    }

    open fun trackSocialBadLogin(type: String) = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
            GlobalLoginAnalyticsTracker.Label.SOCIAL_BAD_LOGIN + resolveTypeSuffix(type)))

    open fun trackWrongCredentials(type: String) = analyticsTracker.trackEvent(AnalyticsEvent(
            GlobalLoginAnalyticsTracker.Category.LOGIN,
            GlobalLoginAnalyticsTracker.Action.LOGIN_ERROR,
            GlobalLoginAnalyticsTracker.Label.WRONG_CREDENTIALS + resolveTypeSuffix(type)))

    /**
     * The checks run in order and the first match wins. A value both validators accept is
     * therefore reported as email. If neither validator accepts "google", that value gives
     * "_google"; a value no check accepts gives "_server".
     */
    private fun resolveTypeSuffix(type: String?) =
            when {
                emailValidator.isValid(type) -> "_with_email"
                phoneValidator.isValid(type) -> "_with_phone"
                isValidSocialNetworkId(type) -> "_" + type
                else -> "_server"
            }

    /**
     * The null and empty checks short-circuit before the pattern is built. The pattern is the
     * alternation (facebook|google), compiled again on each call. matches() needs the whole string
     * to match and is case-sensitive, so "Facebook" or "google2" do not count.
     */
    private fun isValidSocialNetworkId(socialNetworkId: String?) = socialNetworkId != null
            && !socialNetworkId.isEmpty()
            && Pattern.compile("(" + Stream.of(
                    "facebook",
                    "google")
            .collect(Collectors.joining("|")) + ")")
            .matcher(socialNetworkId)
            .matches()

    /**
     * Note the values: LOGIN holds "login_screen" and LOGIN_SCREEN holds "login". Reports depend
     * on the strings, not the constant names.
     */
    class Category {
        companion object {
            const val LOGIN = "login_screen"
            const val LOGIN_SCREEN = "login"
        }
    }

    /**
     * These action strings are shared across the login error, link, icon and primary-button events
     * above; ANY_ACTION is used only by trackServerAction.
     */
    class Action {
        companion object {
            const val ANY_ACTION = "any_action"
            const val LINK_TAP = "link_tapped"
            const val LOGIN_ERROR = "login_error"
            const val LOGIN_ICON_TAP = "login_icon_tapped"
            const val PRIMARY_BUTTON_TAP = "primary_button_tapped"
        }
    }

    /**
     * The labels are plain strings. EMPTY_PASSWORD, SOCIAL_BAD_LOGIN, WRONG_CREDENTIALS and SERVER
     * serve as prefixes that get a suffix or type added.
     */
    class Label {
        companion object {
            const val ACCOUNT_DEACTIVATED = "account_deactivated"
            const val CANT_ACCESS_YOUR_ACCOUNT = "cant_access_your_account"
            const val EMAIL_NOT_VALIDATED = "email_not_validated"
            const val EMPTY_CREDENTIALS = "empty_credentials"
            const val EMPTY_PASSWORD = "empty_password"
            const val EMPTY_USERNAME = "empty_username"
            const val ENTER = "enter"
            const val FACEBOOK = "facebook"
            const val GOOGLE = "google"
            const val LOGIN = "login"
            const val SERVER = "server"
            const val SOCIAL_BAD_LOGIN = "social_bad_login"
            const val UNKNOWN_ERROR = "unknown_error"
            const val USERNAME_WRONG_FORMAT = "username_wrong_format"
            const val WRONG_CREDENTIALS = "wrong_credentials"
            const val REGISTER = "register"
        }
    }

}
