package com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck
import javax.inject.Inject

/**
 * Only the APN diagnostics depend on the device (some makers' models are listed as incompatible).
 */
open class IsDeviceCompatibleWithDiagnostic @Inject constructor(
    private val isApnIssueDiagnosticSupported: IsApnIssueDiagnosticSupported
) {
    open fun isCompatible(check: NoConnectivityCheck): Boolean = when (check) {
        NoConnectivityCheck.APN_ISSUE, NoConnectivityCheck.APN_ISSUE_LITE -> isApnIssueDiagnosticSupported.isSupported()
        else -> true
    }
}
