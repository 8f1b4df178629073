/*
 * Shows the biometric prompt and routes its outcome by mode. In PIN setup, both success and
 * cancellation store the PIN through SetPin, with fingerprint on or off. In other modes, success
 * unlocks through Unlock and cancellation calls the cancel callback. The callbacks passed to
 * execute are kept in fields so the prompt's later handlers can reach them, and each call replaces
 * them. An analytics event is tracked on every path.
 */
package com.elrefen.secure.usecase

import android.os.CancellationSignal
import com.elrefen.deferred.Done
import com.elrefen.messenger.secure.session.BiometricAdapter
import com.elrefen.messenger.secure.session.Mode
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker
import javax.inject.Inject

class ValidateBiometric @Inject constructor(
    private val biometricAdapter: BiometricAdapter,
    private val secureSessionAnalyticsTracker: SecureSessionAnalyticsTracker,
    val setPin: SetPin,
    val unlock: Unlock
) {
    /**
     * Assigned by each execute call; reading one before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var operationDone: () -> Unit
    lateinit var operationCancel: () -> Unit

    fun execute(
        cancellationSignal: CancellationSignal,
        mode: Mode,
        pin: String,
        operationDone: () -> Unit,
        operationCancel: () -> Unit
    ) {
        this.operationDone = operationDone
        this.operationCancel = operationCancel
        biometricAdapter.show(
            cancellationSignal,
            mode,
            pin,
            { onSuccess(mode, pin) },
            { onCancel(mode, pin) }
        )
    }

    private fun onSuccess(mode: Mode, pin: String) {
        if (Mode.SETUP_PIN == mode) {
            secureSessionAnalyticsTracker.trackFingerprintSetUpEntered()
            setPin.setPin(pin, true).done(Done.Immediately<Unit> { operationDone() })
        } else {
            secureSessionAnalyticsTracker.trackFingerprintEntered()
            unlock.unlockSession().done(Done.Immediately<Unit> { operationDone() })
        }
    }

    private fun onCancel(
        mode: Mode,
        pin: String
    ) {
        if (Mode.SETUP_PIN == mode) {
            secureSessionAnalyticsTracker.trackFingerprintCancel()
            // Cancelling setup still stores the PIN, only without fingerprint, and reports done
            // rather than cancel.
            setPin.setPin(pin, false).done(Done.Immediately<Unit> { operationDone() })
        } else {
            secureSessionAnalyticsTracker.trackFingerprintNotEntered()
            operationCancel()
        }
    }
}
