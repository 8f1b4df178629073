package com.elrefen.messenger.acquisition

import com.elrefen.acquisition.NotificationHandler
import dagger.Module
import dagger.Provides

/**
 * Binds the acquisition library's notification handler to this app's adapter.
 */
@Module
class AcquisitionExternalModule {

    @Provides
    fun provideNotificationHandler(notificationHandlerAdapter: NotificationHandlerAdapter): NotificationHandler =
        notificationHandlerAdapter
}
