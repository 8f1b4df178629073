/*
 * Keeps analytics user properties in step with the session and the active account. After
 * registerListeners runs, a session-renewal broadcast or an account update with a present id
 * recomputes every enabled property and writes it to the tracker. The property list is built once
 * at construction and filtered by the build configuration. Each entry pairs a property with a
 * function from account id to string value.
 */
package com.elrefen.statistics.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.annimon.stream.Optional
import com.elrefen.commons.util.LocalBroadcastManager
import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import com.elrefen.messenger.BuildConfig
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import com.elrefen.messenger.swrve.SwrveWrapper
import com.elrefen.statistics.ioc.StatisticsConfig
import com.elrefen.xmpp.log.Logger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsUserPropertiesUpdater @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val statisticsConfig: StatisticsConfig,
        private val accountStateDispatcher: AccountStateDispatcher,
        private val swrveWrapper: SwrveWrapper,
        private val localBroadcastManager: LocalBroadcastManager) {

    // Only the properties enabled in the build configuration are reported
    private val userProperties: List<Pair<UserProperty, (String?) -> String>> = listOf(
            UserProperty.USER_ID to { accountId: String? -> accountId.toString() },
            UserProperty.IS_ADMIN to { _: String? -> statisticsConfig.isAdmin().toString() },
            UserProperty.USER_MULTI_LOGIN to { _: String? -> statisticsConfig.isMultiLogin().toString() },
            UserProperty.USER_LOGGED to { _: String? -> statisticsConfig.isLogged().toString() }
    )
            .filter { BuildConfig.userProperties.toSet().contains(it.first) }

    private val configChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug(TAG, "Updating properties due config changed")
            // On session renewal the account id comes from the stored session data and may be
            // null, in which case USER_ID is reported as the string "null".
            updateProperties(statisticsConfig.sessionData().orElse(null))
        }
    }

    fun registerListeners() {
        localBroadcastManager.registerReceiver(configChangeReceiver,
                IntentFilter().apply { addAction("com.elrefen.messenger.action.session_data_renewed") })
        accountStateDispatcher.subscribe(object : UpdateListener<Optional<String>> {

            override fun onUpdate(accountId: Optional<String>) {
                // An empty Optional is ignored, so clearing the account leaves the previous
                // property values and the Swrve user id in place.
                accountId.ifPresent { id ->
                    swrveWrapper.setUserId(id)
                    Logger.debug(TAG, "Updating properties due account enabled: $id")
                    updateProperties(id)
                }
            }
        })
    }

    private fun updateProperties(accountId: String?) {
        userProperties.forEach {
            val property = it.first
            val transform = it.second
            // Each transform receives the same account id, but only USER_ID uses it; the others
            // read the statistics config at call time.
            analyticsTracker.setUserProperty(property.propertyName, transform(accountId))
        }
    }

    companion object {
        private const val TAG = "AnalyticsUserPropertiesUpdater"
    }
}
