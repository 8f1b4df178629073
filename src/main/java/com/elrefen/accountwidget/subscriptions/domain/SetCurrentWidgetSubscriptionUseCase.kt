/*
 * Records the subscription a widget was set to show, keyed by its subscriptionType, replacing any
 * previous record.
 */
package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionInfoData
import javax.inject.Inject

class SetCurrentWidgetSubscriptionUseCase @Inject constructor(
    private val currentSubscriptionRepository: AccountWidgetCurrentSubscriptionRepository
) : SetCurrentWidgetSubscription {

    override fun setCurrentSubscription(subscription: WidgetSubscription, subscriptionType: Int) {
        // Saving lastTimeRequested as null makes ShouldRefreshCurrentSubscription treat the record
        // as never requested, so the next check returns true.
        currentSubscriptionRepository.saveCurrentSubscription(
            CurrentSubscriptionInfoData(subscriptionId = subscription.id, lastTimeRequested = null),
            subscriptionType
        )
    }
}
