package com.elrefen.explore.notification.domain

/**
 * Whether the explore section shows its "new content" notification.
 */
enum class ExploreNotificationState {
    SHOW,
    HIDE
}
