/*
 * Implements the acquisition feature's NotificationHandler. Dagger builds it from the
 * application-qualified context and the messenger's notification builder provider and notification
 * framework wrapper.
 */
package com.elrefen.messenger.acquisition

import android.content.Context
import com.elrefen.acquisition.NotificationHandler
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper
import javax.inject.Inject

class NotificationHandlerAdapter @Inject constructor(
    @ForApplication context: Context,
    notificationBuilderProvider: NotificationBuilderProvider,
    notificationFrameworkWrapper: NotificationFrameworkWrapper
) : NotificationHandler {

    private companion object {

    }
}
