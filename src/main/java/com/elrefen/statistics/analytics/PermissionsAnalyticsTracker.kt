/*
 * Reports camera and gallery permission-request events under request_permission, using the
 * permission kind as the action and a string from the caller as the label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class PermissionsAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    /**
     * The label is the third positional AnalyticsEvent argument, and the nested Label holds no
     * constants, so the caller alone decides its value.
     */
    open fun trackCameraPermission(label: String) {
        tracker.track(
            AnalyticsEvent(
                Category.REQUEST_PERMISSION,
                Action.CAMERA,
                label
            )
        )
    }

    open fun trackGalleryPermission(label: String) {
        tracker.track(
            AnalyticsEvent(
                Category.REQUEST_PERMISSION,
                Action.GALLERY,
                label
            )
        )
    }

    private class Category {
        companion object {
            const val REQUEST_PERMISSION = "request_permission"
        }
    }

    class Action {
        companion object {
            const val CAMERA = "camera"
            const val GALLERY = "gallery"
        }
    }

    class Label {
        companion object
    }
}
