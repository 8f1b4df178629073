/*
 * Turns a detail action into a command that, once executed, opens the explore detail activity for
 * that action's id, type and title.
 */
package com.elrefen.explore.detail.usecase.action

import android.content.Context
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

class OpenExploreDetailActionFactory @Inject constructor(@ForActivity private val context: Context) {
    /**
     * No activity starts until execute is called. The action data is captured by the returned
     * command, and the activity-scoped context is used for the launch.
     */
    fun createActionCommand(actionData: ActionData.DetailActionData): ActionCommand =
            object : ActionCommand {
                override fun execute() {
                    context.startActivity(ExploreDetailActivity.createIntent(context,
                            actionData.id, actionData.type, actionData.title))
                }
            }
}
