/*
 * Handles the account protocol by opening the account dashboard at the first section URL of the
 * web configuration. The configuration is read again on every call, so the URL follows the current
 * session config.
 */
package com.elrefen.core.adapter.web

import android.app.Activity
import androidx.core.content.ContextCompat
import com.elrefen.ioc.ForActivity
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HandleAccountProtocol
import com.elrefen.web.usecase.OpenUrlIntentProvider
import javax.inject.Inject

class HandleAccountProtocolAdapter
@Inject constructor(
    @ForActivity private val activity: Activity,
    private val openUrlIntentProvider: OpenUrlIntentProvider,
    private val getWebConfiguration: GetWebConfiguration
) : HandleAccountProtocol {

    override fun handle() {
        val configuredUrls = getWebConfiguration.execute().sectionUrls
        // An empty list means no dashboard section is configured, so the call starts nothing.
        if (configuredUrls.isNotEmpty()) {
            ContextCompat.startActivity(activity, openUrlIntentProvider.createAccountDashboardIntent(
                configuredUrls.first()), null)
        }
    }
}
