/*
 * Hides the explore notification through the shared state logic, which stores and emits HIDE.
 */
package com.elrefen.explore.notification.domain

import javax.inject.Inject

class HideNotification @Inject constructor(private val businessLogic: ExploreNotificationStateBusinessLogic) {

    fun hide() {
        businessLogic.hide()
    }
}
