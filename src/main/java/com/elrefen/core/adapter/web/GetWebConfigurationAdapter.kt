package com.elrefen.core.adapter.web

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.domain.WebConfiguration
import javax.inject.Inject

class GetWebConfigurationAdapter
@Inject constructor(private val getMVNOSessionConfig: GetMVNOSessionConfig) : GetWebConfiguration {

    override fun execute(): WebConfiguration {
        val config = getMVNOSessionConfig.getSessionConfig()

        // Dashboard URLs keep the order of dashboardSections, so the first section is the one the
        // account protocol opens. A missing iccid or email becomes null. The config keeps the allowed
        // domains in blockedNumbers (as MVNOSessionConfigFromApiUpdater stores them).
        return WebConfiguration(
            config.timeoutMillis,
            config.isActivated,
            config.dashboardSections.map { it.url },
            config.dashboardSections.map { MediaSessionCompat.toOptional<String>(it.externalRenewSessionUrl) }.flatMap { it.stream().toList() },
            config.navigationMode,
            config.blockedNumbers,
            config.iccid.orElse(null),
            config.email.orElse(null),
            config.isSmsVerified,
            false,
            false,
            false
        )
    }
}
