/*
 * Reports gallery-picker interactions as AnalyticsEvents under the single category
 * "choose_from_gallery", each passed to the injected AnalyticsTracker's trackEvent. Each method
 * fills in a fixed action and, at most, either a label (the tapped photo's select or unselect
 * state) or a numeric value (the confirmed selection count).
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import javax.inject.Inject

open class GalleryAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) :
        ActionCommandAnalyticsTracker {

    open fun trackPhotoTap(photoType: PhotoType) {
        // The label is the enum's type string, so a tap gives the label "select" or "unselect".
        analyticsTracker.trackEvent(
                AnalyticsEvent(
                        GalleryAnalyticsTracker.Category.CHOSE_FROM_GALLERY,
                        Action.PHOTO_TAP,
                        photoType.type
                )
        )
    }

    open fun trackBackFromGallery() {
        // No label is given, so FirebaseAnalyticsTracker would send "null_label" and a value of 0.
        analyticsTracker.trackEvent(
                AnalyticsEvent(
                        GalleryAnalyticsTracker.Category.CHOSE_FROM_GALLERY,
                        Action.BACK_FROM_GALLERY
                )
        )
    }

    open fun trackGallerySelectionConfirmed(selectionCount: Int) {
        // The count is passed as the event value rather than the label; with zero photos selected
        // the value is 0.
        analyticsTracker.trackEvent(
                AnalyticsEvent(
                        GalleryAnalyticsTracker.Category.CHOSE_FROM_GALLERY,
                        Action.CONFIRM_GALLERY_SELECTION,
                        value = selectionCount
                )
        )
    }

    /**
     * The private constructor means Category and Action only group string constants and cannot be
     * created.
     */
    class Category private constructor() {
        companion object {
            const val CHOSE_FROM_GALLERY = "choose_from_gallery"
        }
    }

    class Action private constructor() {
        companion object {
            const val PHOTO_TAP = "photo_tap"
            const val BACK_FROM_GALLERY = "back_from_gallery"
            const val CONFIRM_GALLERY_SELECTION = "confirm_gallery_selection"
        }
    }

    enum class PhotoType(val type: String) {
        SELECT("select"),
        UNSELECT("unselect")
    }

}
