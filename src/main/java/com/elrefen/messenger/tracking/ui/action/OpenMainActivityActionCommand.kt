package com.elrefen.messenger.tracking.ui.action

import android.app.Activity
import android.content.Intent

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

/** Opens the main screen from the injected activity (when a link carries no deep link). */
class OpenMainActivityActionCommand @Inject constructor(
    @ForActivity private val activity: Activity
) : ActionCommand {

    override fun execute() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
