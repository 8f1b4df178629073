package com.elrefen.commons.ui.adapter

import android.app.ProgressDialog
import android.content.Context

/**
 * Builds the progress dialogs screens show (not shown yet).
 */
interface ProgressDialogProviderForBaseActivity {
    fun createProgressDialog(context: Context, text: String, title: String, cancelable: Boolean): ProgressDialog
}
