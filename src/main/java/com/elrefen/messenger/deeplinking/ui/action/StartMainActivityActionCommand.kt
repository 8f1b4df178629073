/*
 * Starts the main activity from the injected context. With clear-top plus single-top, activities
 * above an existing instance in the task are closed, and that instance receives the intent instead
 * of being recreated.
 */
package com.elrefen.messenger.deeplinking.ui.action

import android.content.Context
import android.content.Intent

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.activity.MainActivity

import javax.inject.Inject

open class StartMainActivityActionCommand @Inject constructor(@ForActivity private val context: Context) {

    open fun start() {
        context.startActivity(Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }
}
