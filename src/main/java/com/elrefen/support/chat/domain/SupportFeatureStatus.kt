/*
 * Maps each support feature status to whether starting is allowed; only ON allows it.
 */
package com.elrefen.support.chat.domain

enum class SupportFeatureStatus(val canStart: Boolean) {
    ON(canStart = true),
    NOT_AVAILABLE(canStart = false),
    OUT_OF_HOURS(canStart = false),
    DISABLED(canStart = false)
}
