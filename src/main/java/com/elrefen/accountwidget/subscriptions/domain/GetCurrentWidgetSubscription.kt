/*
 * Resolves which offered subscription a widget currently shows by joining two sources: the offered
 * subscription list, read without refreshing, and the stored current-subscription record for that
 * widget. A failure from the list is passed on unchanged. Two cases give
 * NoCurrentWidgetSubscriptionError: no stored record, or a stored id that is no longer among the
 * offered subscriptions.
 */
package com.elrefen.accountwidget.subscriptions.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionInfoData
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import javax.inject.Inject

class GetCurrentWidgetSubscription @Inject constructor(
    private val getWidgetSubscriptions: GetWidgetSubscriptions,
    private val currentSubscriptionRepository: AccountWidgetCurrentSubscriptionRepository,
    private val deferredFactory: DeferredFactory
) {

    /**
     * The list is requested with refresh false, so stored options are used when there are any. The
     * record is only read once the list has resolved.
     */
    fun getCurrentSubscription(subscriptionType: Int): Promise<WidgetSubscription, WidgetSubscriptionError, Unit> {
        return MediaSessionCompat.pipe(
            getWidgetSubscriptions.getSubscriptions(subscriptionType, false),
            PromiseScheduler.Executor.Immediate,
            { widgetSubscriptionsOptions: WidgetSubscriptionsOptions ->
                currentSubscriptionRepository.getCurrentSubscription(subscriptionType).fold(
                    { _: CurrentSubscriptionDataError ->
                        MediaSessionCompat.rejectedPromise(deferredFactory, NoCurrentWidgetSubscriptionError())
                    },
                    { data: CurrentSubscriptionInfoData ->
                        widgetSubscriptionsOptions.widgetSubscriptions.firstOrNull {
                            // Matching is by id only. For example, a stored subscriptionId 7
                            // resolves only if an offered WidgetSubscription has id 7. The first
                            // match wins if ids repeat.
                            it.id == data.subscriptionId
                        }?.let {
                            MediaSessionCompat.resolvedPromise(deferredFactory, it)
                        } ?: run {
                            // A stale stored id is rejected but not removed here, so the stored
                            // record stays until something else overwrites or clears it.
                            MediaSessionCompat.rejectedPromise(deferredFactory, NoCurrentWidgetSubscriptionError())
                        }
                    }
                )
            },
            { error: WidgetSubscriptionError ->
                MediaSessionCompat.rejectedPromise(deferredFactory, error)
            }
        )
    }
}
