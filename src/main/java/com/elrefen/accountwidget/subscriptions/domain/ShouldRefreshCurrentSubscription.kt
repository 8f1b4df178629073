/*
 * Decides from the stored current-subscription record whether enough time has passed since the
 * last request for the widget to refresh. SetCurrentWidgetSubscriptionAsRequested writes that time
 * and SetCurrentWidgetSubscriptionUseCase resets it to null.
 */
package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionInfoData
import com.elrefen.commons.base.Either
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class ShouldRefreshCurrentSubscription @Inject constructor(
    private val currentSubscriptionRepository: AccountWidgetCurrentSubscriptionRepository,
    private val timeProvider: TimeProvider
) {

    /**
     * @return Either a [NoCurrentWidgetSubscriptionError] or whether more than SHOULD_REFRESH_MARGIN has passed since the last request
     */
    fun shouldRefresh(subscriptionType: Int): Either<WidgetSubscriptionError, Boolean> {
        // A null time counts as 0, so a refresh is due. For example, with a last request at
        // 1,000,000 ms and a margin of 39,600,000 ms, the result is true only once now exceeds
        // 40,600,000. The comparison is strict, so exactly at that instant it is false.
        return currentSubscriptionRepository.getCurrentSubscription(subscriptionType).then { info: CurrentSubscriptionInfoData ->
            (info.lastTimeRequested ?: 0L) + SHOULD_REFRESH_MARGIN < timeProvider.currentTimeMillis()
        }.mapLeft { _: CurrentSubscriptionDataError ->
            NoCurrentWidgetSubscriptionError()
        }
    }

    private companion object {

        // 11 hours in milliseconds
        private const val SHOULD_REFRESH_MARGIN = 11 * 60 * 60 * 1000L
    }
}
