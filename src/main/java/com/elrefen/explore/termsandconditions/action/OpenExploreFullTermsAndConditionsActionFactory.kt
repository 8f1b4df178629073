/*
 * Wraps a URL in a command that, when executed, opens it through the URL navigator and launches
 * from the injected activity.
 */
package com.elrefen.explore.termsandconditions.action

import android.app.Activity
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.web.action.UrlNavigator
import javax.inject.Inject

class OpenExploreFullTermsAndConditionsActionFactory @Inject constructor(
        private val urlNavigator: UrlNavigator,
        @ForActivity private val activity: Activity) {

    fun createFullTermsAction(url: String) = ActionCommand {
        // A fresh navigation builder is created on each execution, not when the command is made.
        urlNavigator.createNavigationBuilder(url)
                .launch(activity)
    }
}
