/*
 * Keeps the connectivity diagnostics' persistent state in the injected KeyValueStorage: an enabled
 * flag, the fetched config serialized with the storage's own Gson, timestamps as longs, and the
 * name of the last no-connectivity check whose feedback was shown. Each getter reads straight from
 * storage with a fixed fallback, so callers see false, 0 or null until the matching setter has
 * run.
 */
package com.elrefen.connectivitydiagnostics.data.storage

import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.storage.connectivityDiagnosticsApnDiagnosticCompatibility
import com.elrefen.storage.connectivityDiagnosticsApnIssuesSmsSent
import com.elrefen.storage.connectivityDiagnosticsApnLiteTimestamp
import com.elrefen.storage.connectivityDiagnosticsConfig
import com.elrefen.storage.connectivityDiagnosticsLastNoConnectivityFeedbackShown
import com.elrefen.storage.connectivityDiagnosticsNoConnectivityFeedbackDisplayedTimestamp
import com.elrefen.storage.connectivityDiagnosticsSimInSlot2FeedbackTimestamp
import javax.inject.Inject

/**
 * The diagnostics' flags, times and config (as JSON) in the key-value storage.
 */
open class ConnectivityDiagnosticsStorage @Inject constructor(private val storage: KeyValueStorage) {

    /**
     * The enabled flag is stored under the connectivityDiagnosticsApnIssuesSmsSent key, which
     * isConfigSynced also reads through isDiagnosticsEnabled.
     */
    open fun setDiagnosticsEnabled(isEnabled: Boolean) = storage.putBoolean(connectivityDiagnosticsApnIssuesSmsSent, isEnabled)

    open fun isDiagnosticsEnabled(): Boolean = storage.getBoolean(connectivityDiagnosticsApnIssuesSmsSent, false)

    /** The APN configuration counts as synced once its SMS was requested. */
    open fun isConfigSynced(): Boolean = isDiagnosticsEnabled()

    /**
     * Returns null when no config is stored. If the stored text is not valid JSON, Gson throws
     * instead of returning null.
     */
    open fun getConfig(): ConnectivityDiagnosticsConfigDTO? =
        storage.getString(connectivityDiagnosticsConfig)?.let { storage.gson.fromJson(it, ConnectivityDiagnosticsConfigDTO::class.java) }

    open fun saveConfig(config: ConnectivityDiagnosticsConfigDTO) =
        storage.putString(connectivityDiagnosticsConfig, storage.gson.toJson(config))

    /**
     * The fetch time is stored under the connectivityDiagnosticsSimInSlot2FeedbackTimestamp key,
     * and getConfigFetchTime returns 0 until the first save.
     */
    open fun setConfigFetchTime(fetchTime: Long) = storage.putLong(connectivityDiagnosticsSimInSlot2FeedbackTimestamp, fetchTime)

    open fun getConfigFetchTime(): Long = storage.getLong(connectivityDiagnosticsSimInSlot2FeedbackTimestamp, 0L)

    open fun setNoConnectivityFeedbackTime(time: Long) =
        storage.putLong(connectivityDiagnosticsNoConnectivityFeedbackDisplayedTimestamp, time)

    open fun getNoConnectivityFeedbackTime(): Long =
        storage.getLong(connectivityDiagnosticsNoConnectivityFeedbackDisplayedTimestamp, 0L)

    open fun setLastDiagnosticsTime(time: Long) = storage.putLong(connectivityDiagnosticsApnLiteTimestamp, time)

    open fun getLastDiagnosticsTime(): Long = storage.getLong(connectivityDiagnosticsApnLiteTimestamp, 0L)

    /**
     * The shown flag uses the connectivityDiagnosticsApnDiagnosticCompatibility key and defaults
     * to false.
     */
    open fun setNoConnectivityFeedbackShown(shown: Boolean) =
        storage.putBoolean(connectivityDiagnosticsApnDiagnosticCompatibility, shown)

    open fun isNoConnectivityFeedbackShown(): Boolean =
        storage.getBoolean(connectivityDiagnosticsApnDiagnosticCompatibility, false)

    open fun setNoConnectivityFeedbackCheck(checkName: String) =
        storage.putString(connectivityDiagnosticsLastNoConnectivityFeedbackShown, checkName)

    /**
     * Returns null when no check name was saved, or after clear removed it.
     */
    open fun getNoConnectivityFeedbackCheck(): String? = storage.getString(connectivityDiagnosticsLastNoConnectivityFeedbackShown)

    /** Forgets the shown feedback (check and time), as after a resolution was verified. */
    open fun clear() {
        // Removes only the check name and its display time. The shown flag, the last diagnostics
        // time, the config and its fetch time all stay, so isNoConnectivityFeedbackShown can still
        // be true after clear.
        storage.remove(connectivityDiagnosticsLastNoConnectivityFeedbackShown)
        storage.remove(connectivityDiagnosticsNoConnectivityFeedbackDisplayedTimestamp)
    }
}
