/*
 * Builds a deferred command that, when executed, starts the resolve-URL screen with the action's
 * parameters and an optional card, using the activity-scoped context injected at construction.
 */
package com.elrefen.explore.resolveurl.usecase.action

import android.content.Context
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

open class OpenExploreResolveUrlActionFactory @Inject constructor(
        @ForActivity private val context: Context) {

    open fun createResolveUrlAction(action: ActionData.ResolveUrlActionData,
                                    card: CardData?) = ActionCommand {
        // Nothing starts until the command runs, and a null card is forwarded to createIntent
        // unchanged.
        context.startActivity(ExploreResolveUrlActivity.createIntent(context, action.params, card))
    }
}
