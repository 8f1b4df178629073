/*
 * Command that opens SearchActivity from the activity-scoped context, sending a fresh explicit
 * intent on each execute.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import android.content.Context
import android.content.Intent

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

import javax.inject.Inject

open class OpenSearchActionCommand @Inject constructor(
    @ForActivity private val context: Context) : ActionCommand {
    override fun execute() {
        context.startActivity(Intent(this.context, SearchActivity::class.java))
    }
}
