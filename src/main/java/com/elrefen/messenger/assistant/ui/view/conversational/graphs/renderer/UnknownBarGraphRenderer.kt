/*
 * Supplies a plain View on the application context, with nothing drawn or set on it.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.view.View

import com.elrefen.ioc.ForApplication

import javax.inject.Inject

class UnknownBarGraphRenderer @Inject constructor(@ForApplication private val context: Context) {

    fun createView(): View = View(context)

}
