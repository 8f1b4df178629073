/*
 * Reports profile-screen interactions through the injected AnalyticsTracker, and each method
 * builds one AnalyticsEvent from a fixed category and action. Photo and logout taps also carry a
 * label given by the caller. The categories group events into the multilogin menu, settings and
 * photo menu. Action is public, so its strings can be read outside the class, while Category stays
 * private.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

/**
 * OwnProfile event tracking.
 */
open class OwnProfileAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    open fun trackAddLine() {
        // multilogin_menu_tapped serves as the category here, while trackMultiloginMenuTap sends
        // the same string as an action under settings.
        tracker.track(AnalyticsEvent(Category.MULTILOGIN_MENU_TAPPED, Action.MULTILOGIN_ADD_LINE))
    }

    open fun trackSwapLine() {
        tracker.track(AnalyticsEvent(Category.MULTILOGIN_MENU_TAPPED, Action.MULTILOGIN_SWAP_LINE))
    }

    /**
     * labelValue is passed positionally as the third argument, which other trackers in this
     * package also pass by the name label.
     */
    open fun trackPhotoTap(labelValue: String) {
        tracker.track(AnalyticsEvent(Category.SETTINGS, Action.PHOTO_TAPPED, labelValue))
    }

    open fun trackMultiloginMenuTap() {
        tracker.track(AnalyticsEvent(Category.SETTINGS, Action.MULTILOGIN_MENU_TAPPED))
    }

    open fun trackSettingsMenuTap() {
        tracker.track(AnalyticsEvent(Category.SETTINGS, Action.SETTINGS_MENU_TAPPED))
    }

    open fun trackProfilePhotoTap() {
        tracker.track(AnalyticsEvent(Category.PHOTO_MENU, Action.PROFILE_PHOTO))
    }

    open fun trackCameraPhotoTap() {
        tracker.track(AnalyticsEvent(Category.PHOTO_MENU, Action.CAMERA_PHOTO))
    }

    open fun trackGalleryPhotoTap() {
        tracker.track(AnalyticsEvent(Category.PHOTO_MENU, Action.GALLERY_PHOTO))
    }

    /**
     * The caller's label is forwarded unchanged under the settings category with the logout_tapped
     * action.
     */
    open fun trackLogoutTap(label: String) {
        tracker.track(AnalyticsEvent(Category.SETTINGS, Action.LOGOUT_TAPPED, label))
    }

    private class Category {
        companion object {
            const val MULTILOGIN_MENU_TAPPED = "multilogin_menu_tapped"
            const val SETTINGS = "settings"
            const val PHOTO_MENU = "photo_menu"
        }
    }

    class Action {
        companion object {
            const val MULTILOGIN_ADD_LINE = "multilogin_add_line"
            const val MULTILOGIN_SWAP_LINE = "multilogin_swap_line"
            const val PHOTO_TAPPED = "photo_tapped"
            const val MULTILOGIN_MENU_TAPPED = "multilogin_menu_tapped"
            const val SETTINGS_MENU_TAPPED = "settings_menu_tapped"
            const val PROFILE_PHOTO = "profile_photo"
            const val CAMERA_PHOTO = "camera_photo"
            const val GALLERY_PHOTO = "gallery_photo"
            const val LOGOUT_TAPPED = "logout_tapped"
        }
    }

    class Label {
        companion object
    }
}
