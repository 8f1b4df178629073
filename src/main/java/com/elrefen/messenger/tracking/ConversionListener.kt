/*
 * Singleton receiving AppsFlyer attribution callbacks: install conversion data sets statistics
 * user properties, tracks first-launch installs and defers a first-launch deep link, while
 * app-open attribution is handed to a callback registered beforehand. That callback lives in a
 * mutable field that is reset to a no-op after each app-open attribution or attribution failure,
 * so a caller must register before the attribution arrives and gets at most one delivery.
 */
package com.elrefen.messenger.tracking

import com.appsflyer.AppsFlyerConversionListener
import com.elrefen.messenger.deeplinking.domain.DeferDeepLink
import com.elrefen.statistics.analytics.usecase.SetAppsFlyerStatisticsUserProperties
import com.elrefen.statistics.analytics.usecase.TrackAppsFlyerInstallation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ConversionListener @Inject constructor(
    private val setAppsFlyerStatisticsUserProperties: SetAppsFlyerStatisticsUserProperties,
    private val trackAppsFlyerInstallation: TrackAppsFlyerInstallation,
    val appsFlyer: AppsFlyer,
    private val deferDeeplink: DeferDeepLink
) : AppsFlyerConversionListener {

    /**
     * Starts as a no-op so attributions arriving with no registered callback are dropped.
     */
    private var deepLinksCallback: (Map<String, String>?) -> Unit = { }

    /**
     * Replaces any earlier callback; only the latest registration is kept.
     */
    fun registerDeepLinksCallback(block: (Map<String, String>?) -> Unit) {
        deepLinksCallback = block
    }

    override fun onInstallConversionDataLoaded(attributionData: MutableMap<String, String>?) {
        attributionData?.let {
            val status = it["af_status"]
            // Any status other than exactly Non-organic, including a missing one, is recorded as
            // organic; non-organic data sets media source and campaign only when both are present.
            if (status != NON_ORGANIC_STATUS) {
                setAppsFlyerStatisticsUserProperties.setMediaSource(ORGANIC_MEDIA_SOURCE)
            } else {
                val mediaSource = it[MEDIA_SOURCE]
                val campaign = it[CAMPAIGN]
                if(mediaSource != null && campaign != null) {
                    setAppsFlyerStatisticsUserProperties.setMediaSourceAndCampaign(mediaSource, campaign)
                }
            }
            // A missing flag counts as false, and toBoolean is true only for a case-insensitive
            // "true", so "True" gives true while "1" gives false.
            val isFirstLaunch = it[IS_FIRST_LAUNCH]?.toBoolean() ?: false
            if (isFirstLaunch) {
                // Installation tracking needs both media source and campaign; the utm values may
                // be null.
                val mediaSource = attributionData[MEDIA_SOURCE]
                val campaign = attributionData[CAMPAIGN]
                if(mediaSource != null && campaign != null) {
                    trackAppsFlyerInstallation.trackInstallation(mediaSource, campaign, attributionData[UTM_CONTENT], attributionData[UTM_CAMPAIGN])
                }
            }

            val deepLinkString = it[AF_DP]
            // The deep link is deferred only on first launch, after AppsFlyer parses the string
            // into a URI.
            if (isFirstLaunch && deepLinkString != null) {
                val uri = appsFlyer.parseUri(deepLinkString)
                deferDeeplink.defer(uri)
            }
        }
    }

    /**
     * The callback runs once and is then cleared, so a repeated attribution does not reach the
     * same caller twice.
     */
    override fun onAppOpenAttribution(attributionMap: MutableMap<String, String>?) {
        deepLinksCallback(attributionMap)
        deepLinksCallback = { }
    }

    override fun onInstallConversionFailure(errorMessage: String?) {}

    /**
     * Failure also clears the callback, so the waiting caller receives nothing for this attempt.
     */
    override fun onAttributionFailure(errorMessage: String?) {
        deepLinksCallback = { }
    }

    companion object {
        private const val MEDIA_SOURCE = "media_source"
        private const val CAMPAIGN = "campaign"
        private const val IS_FIRST_LAUNCH = "is_first_launch"
        private const val ORGANIC_MEDIA_SOURCE = "Organic"
        private const val NON_ORGANIC_STATUS = "Non-organic"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_CONTENT = "utm_content"
        private const val AF_DP = "af_dp"
    }
}
