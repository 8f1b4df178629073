/*
 * Sets up the Bugsnag crash reporter from an injected config and sends data to it, doing nothing
 * while the config says reporting is disabled. init has to run before the other calls can reach a
 * started client: it starts the client, turns on session capture, sets the release stage and
 * project packages, and adds a hook that tags each report. The breadcrumb and user methods read
 * the config again on each call and pass their input straight to the client.
 */
package com.elrefen.logging.bugsnag

import android.content.Context

import com.bugsnag.android.BeforeNotify
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.elrefen.ioc.ForApplication

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class BugSnagWrapper @Inject constructor(
    @ForApplication private val context: Context,
    private val getBugsnagConfig: GetBugsnagConfig
) {

    fun init() {
        val config = getBugsnagConfig.invoke()
        if (config.enabled) {
            Bugsnag.init(context)
            Bugsnag.getClient().setAutoCaptureSessions(true)
            // Release builds report as production, and any other build type passes through
            // unchanged, so debug stays debug.
            Bugsnag.getClient().setReleaseStage(
                when (val buildType = getBugsnagConfig.invoke().buildType) {
                    "release" -> "production"
                    else -> buildType
                }
            )
            Bugsnag.getClient().setProjectPackages(*arrayOf("com.elrefen"))
            // The build type, plus a dash and the suffix when the suffix is non-empty: release
            // with suffix eu gives release-eu, and release with an empty suffix gives release.
            val project =
                config.buildType +
                    when {
                        config.projectSuffix != "" -> "-${config.projectSuffix}"
                        else -> ""
                    }
            // Runs before every report is sent, and returning true lets the report go out.
            Bugsnag.getClient().beforeNotify(BeforeNotify {
                val brand = getBugsnagConfig.invoke().flavorBrand
                // Any flavor not listed is labelled Unknown.
                val brandProperty = when (brand) {
                    "vivoMovelBR" -> "Contoso Mobile"
                    "vivoMovelB2B" -> "Contoso Business"
                    "movistarPE" -> "Northwind PE"
                    "movistarES" -> "Northwind ES"
                    "movistarEC" -> "Northwind EC"
                    "movistarUY" -> "Northwind UY"
                    "movistarAR" -> "Northwind AR B2C"
                    "movistarB2B" -> "Northwind AR B2B"
                    "movistarNextES" -> "Northwind Plus ES"
                    "movistarCO" -> "Northwind CO"
                    "myO2UK" -> "Fabrikam UK"
                    "elrefen" -> "Tailspin"
                    else -> "Unknown"
                }
                // Both values go into the app tab of the report's metadata.
                it.addToTab("app", "brand", brandProperty)
                it.addToTab("app", "project", project)

                true
            })
        }
    }

    open fun leaveBreadcrumb(breadcrumb: String) {
        if (getBugsnagConfig.invoke().enabled) {
            Bugsnag.getClient().leaveBreadcrumb(breadcrumb)
        }
    }

    open fun leaveBreadcrumbWithMetadata(breadcrumb: String, metadata: Map<String, String>) {
        if (getBugsnagConfig.invoke().enabled) {
            Bugsnag.getClient().leaveBreadcrumb(breadcrumb, BreadcrumbType.MANUAL, metadata)
        }
    }

    fun setUserConfig(userConfig: UserConfig) {
        if (getBugsnagConfig.invoke().enabled) {
            when (userConfig.id) {
                // A null id clears any user that was set before.
                null -> Bugsnag.getClient().clearUser()
                else -> Bugsnag.getClient().setUserId(userConfig.id)
            }
        }
    }
}
