/*
 * Turns terms-and-conditions action data into a command that, when executed, starts the terms
 * screen with the action's title, summary and URL.
 */
package com.elrefen.explore.termsandconditions.action

import android.content.Context
import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

open class OpenExploreTermsAndConditionsActionFactory @Inject constructor(
        @ForActivity private val context: Context) {

    open fun createTermsAction(action: ActionData.TermsAndConditionsActionData) = ActionCommand {
        // These three values become the required extras that the screen's extra injector later
        // reads back.
        context.startActivity(ExploreTermsAndConditionsActivity.createIntent(context, action.title, action.summary, action.url))
    }
}
