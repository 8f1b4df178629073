/*
 * The settings BugSnagWrapper reads to enable reporting and label reports.
 */
package com.elrefen.logging.bugsnag

data class BugsnagConfig(
    val enabled: Boolean,
    val buildType: String,
    val projectSuffix: String,
    val flavorBrand: String
)
