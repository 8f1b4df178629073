/*
 * Wraps contact loading as an ActionCommand: execute() forwards to
 * LoadContactsHandler.loadContacts(), and the open class can be subclassed.
 */
package com.elrefen.messenger.commshub.view.action

import com.elrefen.messenger.permissions.handler.LoadContactsHandler
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

open class LoadContactsAction @Inject constructor(
    private val loadContactsHandler: LoadContactsHandler
) : ActionCommand {
    override fun execute() {
        loadContactsHandler.loadContacts()
    }
}
