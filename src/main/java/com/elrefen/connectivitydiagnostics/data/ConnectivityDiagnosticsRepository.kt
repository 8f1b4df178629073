/*
 * Passes the diagnostics settings straight through to ConnectivityDiagnosticsStorage: the enabled
 * flag, the cached config, the fetch and diagnostics timestamps, and the no-connectivity feedback
 * state. The only combined record is the feedback-shown pair. It is kept as the check's enum name
 * plus a separate timestamp, and it is rebuilt into NoConnectivityFeedbackShownData when read.
 */
package com.elrefen.connectivitydiagnostics.data

import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage
import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import javax.inject.Inject

open class ConnectivityDiagnosticsRepository @Inject constructor(
    private val storage: ConnectivityDiagnosticsStorage
) {

    open fun setDiagnosticsEnabled(isEnabled: Boolean) {
        storage.setDiagnosticsEnabled(isEnabled)
    }

    open fun getConfig(): ConnectivityDiagnosticsConfigDTO? {
        return storage.getConfig()
    }

    open fun setConfigFetchTime(fetchTime: Long) {
        storage.setConfigFetchTime(fetchTime)
    }

    open fun getConfigFetchTime(): Long {
        return storage.getConfigFetchTime()
    }

    open fun getNoConnectivityFeedbackTime(): Long {
        return storage.getNoConnectivityFeedbackTime()
    }

    open fun getLastDiagnosticsTime(): Long {
        return storage.getLastDiagnosticsTime()
    }

    open fun isDiagnosticsEnabled(): Boolean {
        return storage.isDiagnosticsEnabled()
    }

    open fun isConfigSynced(): Boolean {
        return storage.isConfigSynced()
    }

    open fun isNoConnectivityFeedbackShown(): Boolean {
        return storage.isNoConnectivityFeedbackShown()
    }

    open fun saveConfig(config: ConnectivityDiagnosticsConfigDTO) {
        storage.saveConfig(config)
    }

    open fun setNoConnectivityFeedbackShown(noConnectivityFeedbackShown: Boolean) {
        storage.setNoConnectivityFeedbackShown(noConnectivityFeedbackShown)
    }

    /**
     * Returns null when no check name is stored. Otherwise valueOf turns the name back into a
     * NoConnectivityCheck and throws IllegalArgumentException if the name matches no constant. The
     * result is paired with the separately stored feedback time.
     */
    open fun getNoConnectivityFeedbackShown(): NoConnectivityFeedbackShownData? {
        return storage.getNoConnectivityFeedbackCheck()?.let { name ->
            NoConnectivityFeedbackShownData(
                NoConnectivityCheck.valueOf(name),
                getNoConnectivityFeedbackTime()
            )
        }
    }

    open fun setNoConnectivityFeedbackTime(currentTimeMillis: Long) {
        storage.setNoConnectivityFeedbackTime(currentTimeMillis)
    }

    open fun saveNoConnectivityFeedbackShown(data: NoConnectivityFeedbackShownData) {
        // Stored as the enum's name, so renaming a NoConnectivityCheck constant stops older saved
        // values from resolving.
        storage.setNoConnectivityFeedbackCheck(data.check.name)
        // The time is a second, separate storage write, made after the check name.
        setNoConnectivityFeedbackTime(data.lastTime)
    }

    /**
     * Delegates entirely to storage.clear(); that method decides which values are removed.
     */
    open fun clearStorage() {
        storage.clear()
    }

    open fun setLastDiagnosticsTime(lastDiagnosticsTime: Long) {
        storage.setLastDiagnosticsTime(lastDiagnosticsTime)
    }
}
