/*
 * Holds the texts for the terms screen plus a command that opens the full terms URL. The provider
 * builds that command from the injected factory, so the view model keeps the command rather than
 * the URL itself.
 */
package com.elrefen.explore.termsandconditions.ui.viewmodel

import com.elrefen.explore.termsandconditions.action.OpenExploreFullTermsAndConditionsActionFactory
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import javax.inject.Inject

data class ExploreTermsAndConditionsViewModel(val title: String, val summary: String, val urlAction: ActionCommand) {

    open class Provider @Inject constructor (
            private val openFullTermsAndConditionsActionFactory:
                    OpenExploreFullTermsAndConditionsActionFactory) {

        /**
         * The URL is captured when the view model is created and opened only when urlAction
         * executes.
         */
        open fun createViewModel(title: String, summary: String, url: String) =
                ExploreTermsAndConditionsViewModel(title, summary,
                        openFullTermsAndConditionsActionFactory.createFullTermsAction(url))
    }
}
