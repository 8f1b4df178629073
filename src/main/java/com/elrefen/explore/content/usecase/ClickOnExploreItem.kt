package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory
import com.elrefen.explore.detail.usecase.action.OpenExploreDetailActionFactory
import com.elrefen.explore.resolveurl.usecase.action.OpenExploreResolveUrlActionFactory
import com.elrefen.explore.termsandconditions.action.OpenExploreTermsAndConditionsActionFactory
import com.elrefen.explore.tracking.ExploreTracker
import javax.inject.Inject

/**
 * A click on a feed item: it is tracked (when it has tracking data), then its action runs: open
 * the URL, resolve it, open the detail or the terms and conditions. Unknown actions do nothing.
 */
class ClickOnExploreItem @Inject constructor(
    private val openExploreUrlActionFactory: OpenExploreUrlActionFactory,
    private val openExploreResolveUrlActionFactory: OpenExploreResolveUrlActionFactory,
    private val openExploreDetailActionFactory: OpenExploreDetailActionFactory,
    private val openExploreTermsAndConditionsActionFactory: OpenExploreTermsAndConditionsActionFactory,
    private val exploreTracker: ExploreTracker
) {
    operator fun invoke(action: ActionData, trackingInfo: TrackingInfo?, card: CardData?) {
        trackingInfo?.let { exploreTracker.trackClick(it) }
        when (action) {
            is ActionData.UrlActionData -> openExploreUrlActionFactory.createUrlAction(action)
            is ActionData.ResolveUrlActionData -> openExploreResolveUrlActionFactory.createResolveUrlAction(action, card)
            is ActionData.DetailActionData -> openExploreDetailActionFactory.createActionCommand(action)
            is ActionData.TermsAndConditionsActionData -> openExploreTermsAndConditionsActionFactory.createTermsAction(action)
            ActionData.UnknownActionData -> null
        }?.execute()
    }
}
