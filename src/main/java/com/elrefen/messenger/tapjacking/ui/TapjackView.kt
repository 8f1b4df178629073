package com.elrefen.messenger.tapjacking.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.elrefen.commons.ui.behaviour.TapJackingCheckable
import com.elrefen.messenger.tapjacking.TapjackChecker
import com.elrefen.translations.R

/**
 * A see-through view laid over a screen's content: touches pass to the views below, except a touch
 * made while another window covers the screen, which is held back and answered with the warning.
 */
class TapjackView(context: Context, private val checkable: TapJackingCheckable) : View(context) {

    private var tapjackChecker: TapjackChecker? = null

    fun setTapjackChecker(tapjackChecker: TapjackChecker) {
        this.tapjackChecker = tapjackChecker
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val checker = tapjackChecker ?: return false
        if (event.actionMasked != MotionEvent.ACTION_DOWN || !checker.shouldWarn(event)) return false
        checkable.showFeedbackDialog(R.string.tapjacking_dialog_title, R.string.tapjacking_dialog_text,
                R.string.tapjacking_dialog_button_adjust, R.string.tapjacking_dialog_button_continue,
                DialogInterface.OnClickListener { _, _ ->
                    context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                },
                DialogInterface.OnClickListener { _, _ -> checker.ignoreWarnings() },
                true)
        return true
    }
}
