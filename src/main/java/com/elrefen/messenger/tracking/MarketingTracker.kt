/*
 * Starts marketing tracking once for this singleton. It sets up AppsFlyer conversion tracking,
 * starts tracking, and gives Swrve a notification channel. The initialized flag makes repeat calls
 * do nothing.
 */
package com.elrefen.messenger.tracking

import android.app.Application
import android.os.Build

import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper
import com.elrefen.messenger.swrve.SwrveWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketingTracker @Inject constructor(
        private val application: Application,
        private val appsFlyer: AppsFlyer,
        private val swrveWrapper: SwrveWrapper,
        private val notificationFrameworkWrapper: NotificationFrameworkWrapper,
        private val conversionListener: ConversionListener
) {
    private var initialized = false

    fun getAppsFlyerUid() : String {
        return appsFlyer.getAppsFlyerUid()
    }

    fun initializeTracking() {
        if (!initialized) {
            // Conversion tracking is set up with the listener before initialize starts tracking.
            appsFlyer.startConversionTracking("YOUR_APPSFLYER_DEV_KEY", conversionListener, application)
            appsFlyer.initialize(application)

            // Notification channels exist only from API 26 (O), so older devices pass null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                swrveWrapper.registerNotificationChannel(
                    channel = notificationFrameworkWrapper.createChannel(
                        notificationChannel = NotificationChannel.MVNO
                    )
                )
            } else {
                swrveWrapper.registerNotificationChannel(null)
            }

            // The flag is set only after every step has finished, so if one step throws, a later
            // call runs them all again.
            initialized = true
        }
    }
}
