package com.elrefen.logging.bugsnag

/**
 * Gives the crash-report configuration of the running app (bound by the app's component).
 */
interface GetBugsnagConfig {
    operator fun invoke(): BugsnagConfig
}
