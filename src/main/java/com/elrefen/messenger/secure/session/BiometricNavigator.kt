/*
 * Runs the biometric unlock flow for the activity it is built with, and handles what follows it.
 * On Android P and later the prompt goes through ValidateBiometric, and its CancellationSignal is
 * kept in a field so cancelPrompt can stop it. On older versions a FingerprintFragmentDialog is
 * shown under a fixed tag, and cancelPrompt later removes it by that tag. Success leads to
 * executePendingAction, which runs any queued task and then finishes the activity. Every dismissal
 * is reported to the activity when it implements FingerprintDialogCallback.
 */
package com.elrefen.messenger.secure.session

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatActivity
import com.elrefen.commons.analytics.Screen
import com.elrefen.core.navigation.presenter.ExecutePendingTasks
import com.elrefen.core.navigation.presenter.HasPendingTaskToExecute
import com.elrefen.core.navigation.presenter.MarkShouldShowPendingTask
import com.elrefen.deferred.always
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.pendingtasks.domain.ScreenContext
import com.elrefen.messenger.secure.session.view.FingerprintDialogCallback
import com.elrefen.messenger.secure.session.view.FingerprintFragmentDialog
import com.elrefen.messenger.settings.actions.LogoutActionProvider
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.secure.usecase.ValidateBiometric
import com.elrefen.statistics.analytics.LogoutReason
import javax.inject.Inject

open class BiometricNavigator @Inject constructor(
    @ForActivity contextForActivity: Context,
    private val hasPendingTask: HasPendingTaskToExecute,
    private val executePendingTasks: ExecutePendingTasks,
    private val validateBiometric: ValidateBiometric,
    private val logoutActionProvider: LogoutActionProvider,
    private val screenTransitionController: ScreenTransitionController,
    markShouldShowPendingTask: MarkShouldShowPendingTask
) {

    companion object {
        /**
         * Fragment tag used both to avoid showing a second dialog before P and to find that dialog
         * again for removal.
         */
        const val DIALOG_FP_DISPLAY_TAG = "FINGERPRINT_DIALOG"
    }

    /**
     * The injected context must be an Activity; any other context fails here when the navigator is
     * built.
     */
    private val activity = contextForActivity as Activity

    /**
     * Signal of the prompt in progress on P and later; it is set after the prompt starts and
     * cleared when the prompt reports a cancel.
     */
    private var cancellationSignal: CancellationSignal? = null

    init {
        // Flags the pending task for showing once, when the navigator is constructed.
        markShouldShowPendingTask.markShouldShow()
    }

    open fun displayBiometricPrompt(mode: Mode, pin: String) {
        val activity = activity as AppCompatActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            screenTransitionController.transitionTo(Screen.FINGERPRINT)
            val cancellationSignal = CancellationSignal()
            validateBiometric.execute(
                cancellationSignal,
                mode,
                pin,
                {
                    executePendingAction()
                },
                {
                    this.cancellationSignal = null
                    notifyPromptDismissed(activity)
                }
            )
            this.cancellationSignal = cancellationSignal
        } else {
            // Skips showing when a dialog with this tag is already attached, so repeat calls do
            // not stack dialogs.
            if (activity.supportFragmentManager.findFragmentByTag(DIALOG_FP_DISPLAY_TAG) == null) {
                val fingerprintFragmentDialog = FingerprintFragmentDialog.newInstance(mode, pin)
                fingerprintFragmentDialog.show(
                    activity.supportFragmentManager, DIALOG_FP_DISPLAY_TAG
                )
            }
        }
    }

    open fun executePendingAction() {
        if (hasPendingTask.hasPendingTask()) {
            // The activity is finished in the always block, after the pending task settles, rather
            // than right away.
            executePendingTasks.executePendingTask(ScreenContext.PIN_FINGERPRINT).always { _, _, _ ->
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }

    /**
     * Both logout methods build a new logout action for the activity on each call and differ only
     * in the reason passed.
     */
    open fun logoutForUserInteraction() =
        logoutActionProvider.createLogoutAction(activity).logout(LogoutReason.USER_INTERACTION)

    open fun logoutForFailToUnlock() =
        logoutActionProvider.createLogoutAction(activity).logout(LogoutReason.FAIL_TO_UNLOCK)

    open fun cancelPrompt() {
        val activity = activity as AppCompatActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cancellationSignal?.cancel()
        } else {
            activity.supportFragmentManager.findFragmentByTag(DIALOG_FP_DISPLAY_TAG)?.let {
                activity.supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        // Runs on both branches, so the activity hears of the dismissal even when no prompt or
        // dialog was found.
        notifyPromptDismissed(activity)
    }

    private fun notifyPromptDismissed(activity: AppCompatActivity) {
        if (activity is FingerprintDialogCallback) {
            activity.onFingerprintCancelled()
        }
    }
}
