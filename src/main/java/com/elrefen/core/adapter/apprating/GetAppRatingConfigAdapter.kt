/*
 * Supplies the app rating configuration by reading the current MVNO session config and wrapping
 * one of its optional fields.
 */
package com.elrefen.core.adapter.apprating

import com.annimon.stream.Optional
import com.elrefen.adapter.GetAppRatingConfig
import com.elrefen.domain.model.AppRatingConfig
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import javax.inject.Inject

class GetAppRatingConfigAdapter @Inject constructor(private val getMVNOSessionConfig: GetMVNOSessionConfig) :
    GetAppRatingConfig {
    override fun getAppRatingConfig(): AppRatingConfig {
        val sessionConfig = getMVNOSessionConfig.getSessionConfig()
        // An empty Optional passes straight through to AppRatingConfig, and no fallback URL is
        // supplied.
        val rateAppUrl: Optional<String> = sessionConfig.planId // MVNOSessionConfigFromApiUpdater stores appRatingFormUrl there
        return AppRatingConfig(rateAppUrl)
    }
}
