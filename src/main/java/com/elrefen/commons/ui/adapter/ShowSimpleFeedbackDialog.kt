/*
 * Implementations receive resource ids for the title, the message and both button labels, plus one
 * listener per button.
 */
package com.elrefen.commons.ui.adapter

import android.content.DialogInterface

/**
 * Shows a two-button dialog from string resources.
 */
interface ShowSimpleFeedbackDialog {
    /**
     * isCancelable decides whether the dialog can be dismissed without pressing a button.
     */
    fun showDialog(title: Int, message: Int, positiveText: Int, negativeText: Int,
                   positiveAction: DialogInterface.OnClickListener,
                   negativeAction: DialogInterface.OnClickListener, isCancelable: Boolean)
}
