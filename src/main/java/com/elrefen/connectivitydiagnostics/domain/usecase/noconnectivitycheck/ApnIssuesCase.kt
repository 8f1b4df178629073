/*
 * Flags an APN issue when the configuration is not synced while mobile data is on and the OB SIM
 * is present, and builds the matching snackbar without tracking anything.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import android.Manifest
import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnIssuesFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent
import com.elrefen.messenger.permissions.SystemPermissionsManager
import com.elrefen.messenger.util.TelephonyInfo
import javax.inject.Inject

/**
 * Check if APN is properly synced in device
 */
class ApnIssuesCase @Inject constructor(
    private val apnIssuesFeedback: ShowApnIssuesFeedback,
    private val telephonyInfo: TelephonyInfo,
    private val obSimAbsent: IsObSimAbsent,
    private val repository: ConnectivityDiagnosticsRepository,
    private val permissionsManager: SystemPermissionsManager
) : ConnectivityCheck {

    /**
     * The conditions short-circuit left to right, so without READ_PHONE_STATE the result is false
     * and no telephony, SIM or repository call is made. Example: permission granted, data on, SIM
     * present and config not synced gives true.
     */
    override fun isIssueDetected(): Boolean = (permissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE)
        && telephonyInfo.isMobileDataEnabled()
        && !obSimAbsent.isObSimAbsent()
        && !repository.isConfigSynced())

    override fun showFeedback(): Snackbar = apnIssuesFeedback.buildSnackbar()
}
