/*
 * Turns AppsFlyer conversion data into an in-app deep link for the current activity. execute
 * registers a callback on the shared ConversionListener, then asks AppsFlyer to send deep-link
 * data for the activity. The callback picks an af_dp value, has AppsFlyer rebuild it as an app
 * URI, and hands that URI to the web-view-fallback processor; otherwise it calls
 * onNoDeepLinkCallback.
 */
package com.elrefen.messenger.tracking.ioc

import android.app.Activity
import android.net.Uri

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback
import com.elrefen.messenger.tracking.AppsFlyer
import com.elrefen.messenger.tracking.ConversionListener
import com.elrefen.messenger.tracking.RegisterAppsFlyerDeepLinks

import javax.inject.Inject

class RegisterAppsFlyerDeepLinksInteractor @Inject constructor(
        private val processDeepLinkWithWebViewFallback: ProcessDeepLinkWithWebViewFallback,
        @ForActivity private val activity: Activity,
        private val conversionListener: ConversionListener,
        private val appsFlyer: AppsFlyer
): RegisterAppsFlyerDeepLinks {

    override fun execute(uri: Uri, onNoDeepLinkCallback: () -> Unit) {
        conversionListener.registerDeepLinksCallback { conversionData ->
            if (conversionData != null) {
                val afdp = when {
                    conversionData.containsKey(AF_DP_KEY) -> {
                        conversionData[AF_DP_KEY]
                    }
                    conversionData.containsKey(LINK_KEY) -> {
                        Uri.parse(conversionData[LINK_KEY])
                        .getQueryParameter(AF_DP_KEY)
                    }
                    else -> {
                        null
                    }
                }

                if (afdp != null) {
                    val appLinkUri = appsFlyer.buildDeepLinkUri(afdp)
                    processDeepLinkWithWebViewFallback.process(appLinkUri)
                } else {
                    onNoDeepLinkCallback()
                }
            } else {
                onNoDeepLinkCallback()
            }
        }
        appsFlyer.trackActivity(activity)
    }

    companion object {
        private const val AF_DP_KEY = "af_dp"
        private const val LINK_KEY = "link"
    }
}
