/*
 * Shows the platform BiometricPrompt, available from Android P, with its title, description and
 * negative button text picked by mode. SETUP_PIN gets its own strings, and every other mode shares
 * the second set. When the activity context is a BiometricView, it is told when the prompt starts
 * and when it ends. Success calls onSuccess, while the negative button and every authentication
 * error call onCancel. Errors whose code is in lockoutErrorCodes and that carry a message also
 * show an error snackbar. All callbacks run on the context's main executor.
 */
package com.elrefen.messenger.secure.session.ui

import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import com.elrefen.core.util.ResourceProvider
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.secure.session.BiometricAdapter
import com.elrefen.messenger.secure.session.BiometricView
import com.elrefen.messenger.secure.session.Mode
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class AndroidPBiometricAdapter @Inject constructor(
    @ForActivity private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val feedbackProvider: FeedbackProvider
) : BiometricAdapter {

    @TargetApi(Build.VERSION_CODES.P)
    override fun show(
        cancellationSignal: CancellationSignal,
        mode: Mode,
        pin: String,
        onSuccess: () -> Unit,
        onCancel: () -> Unit
    ) {
        // A context that is not a BiometricView gives null here, so the start and done notices are
        // skipped while the prompt still runs.
        val biometricView = context as? BiometricView
        biometricView?.onFingerprintStarted()
        val builder = BiometricPrompt.Builder(context)
            .setTitle(
                if (mode == Mode.SETUP_PIN)
                    resourceProvider.getString(R.string.secure_session_dialog_set_fingerprint_title)
                else {
                    resourceProvider.getString(R.string.secure_session_dialog_enter_fingerprint_title)

                }
            )
            .setDescription(
                if (mode == Mode.SETUP_PIN)
                    resourceProvider.getString(R.string.secure_session_dialog_set_fingerprint_description)
                else {
                    resourceProvider.getString(R.string.secure_session_dialog_enter_fingerprint_description)
                }
            )
            .setNegativeButton(
                if (mode == Mode.SETUP_PIN)
                    resourceProvider.getString(R.string.secure_session_dialog_fingerprint_button_updated)
                else {
                    resourceProvider.getString(R.string.secure_session_dialog_pin)
                },
                context.mainExecutor
            ) { _, _ ->
                biometricView?.onFingerprintDone()
                onCancel()
            }

        val prompt = builder.build()
        // Passing the caller's signal lets the caller cancel this authentication through it.
        prompt.authenticate(
            cancellationSignal,
            context.mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    biometricView?.onFingerprintDone()
                    onSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only errors whose code is in the set and that carry a message raise the
                    // snackbar; any other error ends the prompt with no message shown.
                    if (lockoutErrorCodes.contains(errorCode) && errString != null) {
                        feedbackProvider.activitySnackbarWithText(errString.toString()).buildError()
                    }
                    // Every error, shown or not, ends in onCancel, so callers handle errors and
                    // the negative button on one path.
                    biometricView?.onFingerprintDone()
                    onCancel()
                }
            })
    }

    companion object {
        @TargetApi(Build.VERSION_CODES.O_MR1)
        val lockoutErrorCodes = hashSetOf(9, 7)
    }
}
