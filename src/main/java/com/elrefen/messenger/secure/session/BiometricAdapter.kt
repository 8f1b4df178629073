/*
 * Contract for showing a biometric prompt that reports success or cancellation through callbacks.
 */
package com.elrefen.messenger.secure.session

import android.os.CancellationSignal

interface BiometricAdapter {
    fun show(
        cancellationSignal: CancellationSignal,
        mode: Mode,
        pin: String,
        onSuccess: () -> Unit,
        onCancel: () -> Unit
    )
}
