package com.elrefen.messenger.ui.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.elrefen.ioc.ForApplication
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows the app's error toasts from the application context, so they can be shown from outside a
 * screen (e.g. after a web section's login).
 */
@Singleton
open class MessengerErrorToastManager @Inject constructor(
    @ForApplication private val context: Context
) {
    private var lastToast: Toast? = null

    /** [longDuration] shows it for Toast.LENGTH_LONG; [replacePrevious] cancels the error toast shown before. */
    open fun show(@StringRes messageId: Int, longDuration: Boolean, replacePrevious: Boolean) {
        if (replacePrevious) lastToast?.cancel()
        lastToast = Toast.makeText(context, messageId, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .also { it.show() }
    }
}
