/*
 * Lists the logout causes that LogoutDevelopmentAnalyticsTracker reports, each with the text it
 * sends as the event value.
 */
package com.elrefen.statistics.analytics

@Suppress("EnumNaming")
enum class LogoutReason(val eventName: String, val shouldBeTracked: Boolean = true) {
    UNKNOWN("Unknown"),
    ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION("Access to screen that requires auth"),
    USER_INTERACTION("User interaction"),
    FAIL_TO_UNLOCK("Fail to unlock"),
    ACCOUNT_DELETED("Account deleted"),
    API_INVALID_CREDENTIALS("Api - Invalid credentials"),
    API_USER_DEACTIVATED("Api - User has been deactivated"),
    API_AUTHENTICATED_REQUEST_WITHOUT_CREDENTIALS("Invoked authenticated request without credentials"),
    /**
     * shouldBeTracked defaults to true, so DEBUG_SETTINGS is the only constant left out; any new
     * entry is reported unless it passes false.
     */
    DEBUG_SETTINGS("Debug Settings", shouldBeTracked = false)
}
