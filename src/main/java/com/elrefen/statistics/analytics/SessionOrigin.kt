/*
 * Lists the session origins that SessionRequestDevelopmentAnalyticsTracker reports, each paired
 * with the snake_case text sent as the event value.
 */
package com.elrefen.statistics.analytics

@Suppress("EnumNaming")
enum class SessionOrigin(val eventName: String) {
    LOGIN("login"),
    SESSION_RENEWED("session_renewed"),
    SESSION_INFO_CHANGED("session_info_changed"),
    APPLICATION_STARTED("application_started"),
    PRIMARY_LINE_SUBSCRIPTION_SET("primary_line_subscription_set"),
    VERIFY_PHONE("verify_phone"),
    XMPP_CONFIG_CHANGED("xmpp_config_changed"),
    XMPP_PUSH_AVAILABILITY_CHANGE("xmpp_push_availability_change"),
    DEBUG("debug"),
    CHAT_LIFECYCLE_APP_STARTED("chat_lifecycle_app_started"),
    PUSH_NOTIFICATION_CONFIG_CHANGED("push_notification_config_changed"),
    PERSONAL_DATA_SETTINGS_CHANGED("personal_data_settings_changed"),
    ENDPOINT_CHANGED("endpoint_changed"),
    WEB_VIEW("web_view"),
    CURRENT_ACCOUNT_SET("current_account_set"),
    MULTIPLAN_UNKNOWN_STATE_RETRY("multiplan_unknown_state_retry");

    /**
     * toString returns eventName rather than the constant name, so string templates and
     * concatenation yield, for example, session_renewed instead of SESSION_RENEWED.
     */
    override fun toString() = eventName
}
