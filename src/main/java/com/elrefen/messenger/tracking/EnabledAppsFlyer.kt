/*
 * Implements the AppsFlyer interface by forwarding each call to the AppsFlyer SDK singleton,
 * passing the injected application context to the calls that need one. initialize sets the OneLink
 * path and starts tracking, and startConversionTracking registers the key and conversion listener.
 * buildDeepLinkUri rewrites an af_dp value into a URI on the app's own scheme and host.
 */
package com.elrefen.messenger.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.R
import javax.inject.Inject

open class EnabledAppsFlyer @Inject constructor(
        @ForApplication private val context: Context,
        private val resourceProvider: ResourceProvider
) : AppsFlyer {

    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    init {
        // Debug logging is switched on as soon as this object is constructed, before any other
        // call reaches the SDK.
        appsFlyerLib.setDebugLog(true)
    }

    override fun initialize(application: Application) {
        // substring(1) drops the first character of the resource, so "/ab" becomes "ab"; an empty
        // resource would make it throw.
        val oneLinkPathPrefix = context.getString(R.string.deep_linking_one_link_path_prefix).substring(1)
        appsFlyerLib.setAppInviteOneLink(oneLinkPathPrefix)
        appsFlyerLib.startTracking(application)
    }

    override fun getAppsFlyerUid(): String {
        return appsFlyerLib.getAppsFlyerUID(context)
    }

    override fun registerPushToken(pushToken: String) {
        appsFlyerLib.updateServerUninstallToken(context, pushToken)
    }

    override fun trackEvent(customerId: String, eventType: String) {
        // The customer id is set first, then the event is sent with no extra values.
        appsFlyerLib.setCustomerUserId(customerId)
        appsFlyerLib.trackEvent(context, eventType, null)
    }

    override fun startConversionTracking(key: String, listener: AppsFlyerConversionListener, application: Application) {
        appsFlyerLib.init(key, listener, application)
    }

    override fun trackActivity(activity: Activity) {
        appsFlyerLib.sendDeepLinkData(activity)
    }

    override fun getConversionUid(): String? {
        // Reads the same UID as getAppsFlyerUid but is typed as nullable.
        return appsFlyerLib.getAppsFlyerUID(context)
    }

    override fun buildDeepLinkUri(afdp: String): Uri {
        val parts = afdp.split("://")
        val path = if (parts.size == 2) parts[1] else ""
        return Uri.parse(resourceProvider.getString(R.string.deep_linking_scheme) + "://" + resourceProvider.getString(R.string.deep_linking_hostname) + "/" + path)
    }
}
