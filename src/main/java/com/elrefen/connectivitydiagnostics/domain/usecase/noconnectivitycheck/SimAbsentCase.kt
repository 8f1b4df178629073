/*
 * Reports an issue when the OB SIM is absent, and builds the snackbar for it.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import android.Manifest
import com.google.android.material.snackbar.Snackbar
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSimAbsentFeedback
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent
import com.elrefen.messenger.permissions.SystemPermissionsManager
import javax.inject.Inject

/**
 * Check if OB Sim is absent
 */
class SimAbsentCase @Inject constructor(
    private val obSimAbsent: IsObSimAbsent,
    private val simAbsentFeedback: ShowSimAbsentFeedback,
    private val permissionsManager: SystemPermissionsManager
) : ConnectivityCheck {

    override fun isIssueDetected(): Boolean = when { // return false as a fallback when no permission is granted
        // The OB SIM is queried only once READ_PHONE_STATE is granted. Without that permission a
        // missing SIM goes unreported by this check.
        permissionsManager.hasPermission(Manifest.permission.READ_PHONE_STATE) ->
            obSimAbsent.isObSimAbsent()
        else -> false
    }

    override fun showFeedback(): Snackbar = simAbsentFeedback.buildSnackbar()
}
