package com.elrefen.core.adapter.logging.bugsnag

import com.elrefen.logging.bugsnag.BugsnagConfig
import com.elrefen.logging.bugsnag.GetBugsnagConfig
import com.elrefen.messenger.BuildConfig
import javax.inject.Inject

/**
 * The app's crash-report configuration, from its build: reports are sent by release builds only.
 */
class GetBugsnagConfigAdapter @Inject constructor() : GetBugsnagConfig {

    override fun invoke() = BugsnagConfig(
        enabled = !BuildConfig.isDebugBuild,
        buildType = if (BuildConfig.isDebugBuild) "debug" else "release",
        projectSuffix = "",
        flavorBrand = "movistarEC"
    )
}
