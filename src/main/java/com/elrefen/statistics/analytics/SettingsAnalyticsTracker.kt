/*
 * Turns settings-screen interactions into AnalyticsEvent objects and passes each one straight to
 * the injected AnalyticsTracker. No state is kept between calls, so the methods can be called in
 * any order and from any screen. Most methods fix both category and action from the nested
 * Category and Action objects. A few methods attach a caller-supplied label. The two comms-switch
 * methods choose the action from a Boolean. trackSettingsEvent lets the caller supply category and
 * action, but it drops the event when either one is null.
 */
package com.elrefen.statistics.analytics

import com.elrefen.commons.log.Logger
import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class SettingsAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Nothing is tracked unless both category and action are non-null. A null in either one leads
     * only to the log call below, and the caller gets no signal. labelValue cannot be null and is
     * passed through unchanged.
     */
    fun trackSettingsEvent(category: String?, action: String?, labelValue: String) {
        if (category != null && action != null) {
            this.analyticsTracker.track(
                AnalyticsEvent(
                    category = category,
                    action = action,
                    label = labelValue
                )
            )
        } else {
            // The missing value is only logged; no exception is thrown and no partial event is
            // sent.
            Logger.error("SettingsAnalyticsTracker", "Null category or action for log in settings stats")
        }

    }

    /**
     * Expression-bodied trackers like this one return whatever analyticsTracker.track returns. The
     * block-bodied methods further down return Unit instead.
     */
    fun trackAvatarTooltipDisplayed() =
        analyticsTracker.track(AnalyticsEvent(category = Category.AVATAR_TOOLTIP, action = Action.TOOLTIP_DISPLAYED))

    fun trackChangePinTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.CHANGE_PIN, action = Action.CHANGE_PIN_TAPPED))

    fun trackCloseAllSessionsTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SESSION_MANAGEMENT, action = Action.CLOSE_ALL_SESSIONS_TAPPED))

    fun trackCloseOneSessionTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SESSION_MANAGEMENT, action = Action.CLOSE_ONE_SESSION_TAPPED))

    fun trackEmailTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.PERSONAL_DETAILS, action = Action.EMAIL_TAPPED))

    fun trackLanguageTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.PERSONAL_DETAILS, action = Action.LANGUAGE_TAPPED))

    fun trackNameTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.PERSONAL_DETAILS, action = Action.NAME_TAPPED))

    fun trackPasswordTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.PERSONAL_DETAILS, action = Action.PASSWORD_TAPPED))

    fun trackSaveEmailButtonTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SAVE_EMAIL, action = Action.SAVE_EMAIL_TAPPED))

    fun trackSaveNameButtonTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SAVE_NAME, action = Action.SAVE_NAME_TAPPED))

    fun trackSavePasswordButtonTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SAVE_PASSWORD, action = Action.SAVE_PASSWORD_TAPPED))

    fun trackSessionsManagementMenuTapped() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SESSION_MANAGEMENT, action = Action.SESSIONS_MANAGEMENT_MENU_TAPPED))

    /**
     * This event is filed under Category.SAVE_EMAIL, so it is reported with the category string
     * "change_email".
     */
    fun trackViewPassword() =
        analyticsTracker.track(AnalyticsEvent(category = Category.SAVE_EMAIL, action = Action.VIEW_PASSWORD))

    /**
     * optionChosen is sent verbatim as the label, with no check against a fixed set of values.
     */
    fun trackCloseOneSessionConfirmed(optionChosen: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SESSION_MANAGEMENT,
                action = Action.CLOSE_ONE_SESSION_CONFIRMED,
                label = optionChosen
            )
        )

    /**
     * enabled is a String and goes into the label as given, so the caller decides its spelling.
     * The PIN variant below works the same way.
     */
    fun trackFingerprintSettingChanged(enabled: String) =
        analyticsTracker.track(AnalyticsEvent(category = Category.CHANGE_PIN, action = Action.FINGERPRINT_SETTING, label = enabled))

    fun trackPinSettingChanged(enabled: String) =
        analyticsTracker.track(AnalyticsEvent(category = Category.CHANGE_PIN, action = Action.PIN_SETTING, label = enabled))

    fun trackAvatarTooltipDismissed() =
        analyticsTracker.track(AnalyticsEvent(category = Category.AVATAR_TOOLTIP, action = Action.TOOLTIP_DISMISSED))

    /**
     * The Boolean selects the action, and no label is sent. For example, enabled = true produces
     * category "comms_notifications" with action "services_comms_switch_on".
     */
    fun trackServicesCommsSwitch(enabled: Boolean) {
        val label = if (enabled) Label.SERVICES_COMMS_SWITCH_ON else Label.SERVICES_COMMS_SWITCH_OFF
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.COMMS_NOTIFICATIONS,
                action = label
            )
        )
    }

    fun trackCloseAllSessionsConfirmed(optionChosen: String) =
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SESSION_MANAGEMENT,
                action = Action.CLOSE_ALL_SESSIONS_CONFIRMED,
                label = optionChosen
            )
        )

    /**
     * Same scheme as the services switch, using the commercial on/off strings as the action.
     */
    fun trackCommercialCommsSwitch(enabled: Boolean) {
        val label = if (enabled) Label.COMMERCIAL_COMMS_SWITCH_ON else Label.COMMERCIAL_COMMS_SWITCH_OFF
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.COMMS_NOTIFICATIONS,
                action = label
            )
        )
    }

    /**
     * Only the string values reach the tracker, so renaming a constant is harmless but changing a
     * value changes the reported data. For example, AVATAR_TOOLTIP is sent as "settings".
     */
    object Category {
        const val AVATAR_TOOLTIP = "settings"
        const val CHANGE_PIN = "pin_fingerprint"
        const val COMMS_NOTIFICATIONS = "comms_notifications"
        const val PERSONAL_DETAILS = "personal_details"
        const val SAVE_EMAIL = "change_email"
        const val SAVE_NAME = "change_name"
        const val SAVE_PASSWORD = "change_password"
        const val SESSION_MANAGEMENT = "session_management"
    }

    /**
     * Some values differ from their constant names. CLOSE_ONE_SESSION_TAPPED is sent as
     * "close_one_session", and SAVE_PASSWORD_TAPPED is sent as "save_pw_button_tapped".
     */
    object Action {
        const val CLOSE_ALL_SESSIONS_CONFIRMED = "close_all_sessions_confirm"
        const val CLOSE_ALL_SESSIONS_TAPPED = "close_all_sessions_tapped"
        const val CLOSE_ONE_SESSION_CONFIRMED = "close_one_session_confirm"
        const val CLOSE_ONE_SESSION_TAPPED = "close_one_session"
        const val EMAIL_TAPPED = "email_tapped"
        const val LANGUAGE_TAPPED = "language_tapped"
        const val NAME_TAPPED = "name_tapped"
        const val PASSWORD_TAPPED = "password_tapped"
        const val SESSIONS_MANAGEMENT_MENU_TAPPED = "sessions_management_menu_tapped"
        const val CHANGE_PIN_TAPPED = "change_pin_tapped"
        const val FINGERPRINT_SETTING = "fingerprint_setting"
        const val PIN_SETTING = "pin_setting"
        const val SAVE_EMAIL_TAPPED = "save_email_button_tapped"
        const val SAVE_NAME_TAPPED = "save_name_button_tapped"
        const val SAVE_PASSWORD_TAPPED = "save_pw_button_tapped"
        const val VIEW_PASSWORD = "view_password"
        const val TOOLTIP_DISPLAYED = "avatar_tooltip_displayed"
        const val TOOLTIP_DISMISSED = "avatar_tooltip_dismiss"
    }

    /**
     * Despite the object's name, the switch methods put these strings in the event's action field,
     * not its label.
     */
    object Label {
        const val SERVICES_COMMS_SWITCH_ON = "services_comms_switch_on"
        const val SERVICES_COMMS_SWITCH_OFF = "services_comms_switch_off"
        const val COMMERCIAL_COMMS_SWITCH_ON = "commercial_comms_switch_on"
        const val COMMERCIAL_COMMS_SWITCH_OFF = "commercial_comms_switch_off"
    }
}
