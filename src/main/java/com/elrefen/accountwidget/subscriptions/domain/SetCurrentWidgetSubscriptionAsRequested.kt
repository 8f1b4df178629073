/*
 * Stamps the widget's stored current subscription with the present time, keeping its id.
 * ShouldRefreshCurrentSubscription measures elapsed time from that stamp.
 */
package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionInfoData
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class SetCurrentWidgetSubscriptionAsRequested @Inject constructor(
    private val currentSubscriptionRepository: AccountWidgetCurrentSubscriptionRepository,
    private val timeProvider: TimeProvider
) {

    fun setAsRequested(subscriptionType: Int) {
        // The save runs only on the success side, so a widget without a stored current
        // subscription is left untouched and nothing is reported.
        currentSubscriptionRepository.getCurrentSubscription(subscriptionType).then {
            currentSubscriptionRepository.saveCurrentSubscription(
                CurrentSubscriptionInfoData(
                    subscriptionId = it.subscriptionId,
                    lastTimeRequested = timeProvider.currentTimeMillis()
                ),
                subscriptionType
            )
        }
    }
}
