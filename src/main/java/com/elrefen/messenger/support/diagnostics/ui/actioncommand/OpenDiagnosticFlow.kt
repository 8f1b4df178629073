/*
 * Launches the diagnostics activity for a workflow from the injected activity. It only does so
 * when the diagnostic feature check passes. The result comes back to that activity's
 * onActivityResult tagged with SUPPORT_DIAGNOSTICS_REQUEST_CODE.
 */
package com.elrefen.messenger.support.diagnostics.ui.actioncommand

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.diagnostics.ui.view.SupportDiagnosticsActivity
import com.elrefen.messenger.util.AppUtils
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled
import javax.inject.Inject

class OpenDiagnosticFlow @Inject constructor(
        @ForActivity private val activity: Activity,
        private val isHadaDiagnosticEnabled: IsHadaDiagnosticEnabled,
        private val appUtils: AppUtils) {

    fun startDiagnostic(workflowId: String,
                        workflowTitle: String,
                        progressPercentage: Int,
                        initialContext: Map<String, String>) {
        // When the feature is off, this throws instead of launching, with the version suffix in
        // the message, so callers must check first or handle the exception.
        if (!isHadaDiagnosticEnabled()) {
            throw IllegalStateException("Hada diagnostics is not enabled in this app (${appUtils.getVersionSuffix()})")
        }
        val intent = SupportDiagnosticsActivity.createIntent(activity, workflowId, workflowTitle, progressPercentage, initialContext)
        activity.startActivityForResult(intent, SUPPORT_DIAGNOSTICS_REQUEST_CODE)
        activity.overridePendingTransition(0, 0) // Do not make animations
    }

    companion object {
        /**
         * Callers compare against this value in onActivityResult to recognise results from the
         * diagnostics flow.
         */
        const val SUPPORT_DIAGNOSTICS_REQUEST_CODE = 300
    }
}
