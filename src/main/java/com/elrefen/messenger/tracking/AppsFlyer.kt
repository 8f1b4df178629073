package com.elrefen.messenger.tracking

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener

/** The AppsFlyer attribution service as the app uses it (EnabledAppsFlyer over the SDK). */
interface AppsFlyer {

    /** The device's AppsFlyer id, null while the SDK has none. */
    val appsFlyerId: String?
        get() = getConversionUid()

    fun initialize(application: Application)

    fun getAppsFlyerUid(): String

    fun registerPushToken(pushToken: String)

    fun trackEvent(customerId: String, eventType: String)

    fun startConversionTracking(key: String, listener: AppsFlyerConversionListener, application: Application)

    fun trackActivity(activity: Activity)

    fun getConversionUid(): String?

    /** The app's deep link for an AppsFlyer af_dp value. */
    fun buildDeepLinkUri(afdp: String): Uri

    /** A deferred deep link (af_dp of the conversion data) as the app's deep link. */
    fun parseUri(afdp: String): Uri = buildDeepLinkUri(afdp)
}
