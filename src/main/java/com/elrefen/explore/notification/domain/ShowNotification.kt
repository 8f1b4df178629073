/*
 * Shows the explore notification through the shared state logic, which stores and emits SHOW.
 */
package com.elrefen.explore.notification.domain

import javax.inject.Inject

class ShowNotification @Inject constructor(private val businessLogic: ExploreNotificationStateBusinessLogic) {

    fun show() {
        businessLogic.show()
    }
}
