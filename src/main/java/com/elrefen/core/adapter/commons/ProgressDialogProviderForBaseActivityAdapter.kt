/*
 * Builds a ProgressDialog through ProgressDialogBuilder, applying the given title and cancelable
 * flag on top of the message text.
 */
package com.elrefen.core.adapter.commons

import android.app.ProgressDialog
import android.content.Context
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity
import com.elrefen.ui.feedback.ProgressDialogBuilder
import javax.inject.Inject

class ProgressDialogProviderForBaseActivityAdapter @Inject constructor() :
        ProgressDialogProviderForBaseActivity {
    override fun createProgressDialog(
            context: Context,
            text: String,
            title: String,
            cancelable: Boolean
    ): ProgressDialog {
        // The text goes into the builder's constructor, while the title and cancelable flag are
        // set afterwards, so the returned dialog carries all three.
        return ProgressDialogBuilder(context, text)
                .setTitle(title)
                .setCancelable(cancelable)
                .getDialog()
    }
}
