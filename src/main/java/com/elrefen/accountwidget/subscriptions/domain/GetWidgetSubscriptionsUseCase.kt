/*
 * Turns the repository's subscription option entries into WidgetSubscriptionsOptions for a widget
 * and decides what happens on failure. The repository's filter result goes through pipe: the
 * success handler builds the options from the last entry, and the error handler maps data errors
 * to domain errors. Every rejection path other than the refresh retry also clears the stored
 * options and this widget's current subscription. A refreshed fetch that fails is retried once
 * against stored data through handleFailure.
 */
package com.elrefen.accountwidget.subscriptions.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository
import com.elrefen.accountwidget.subscriptions.data.AuthWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.NoDataWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.SubscriptionOptionsData
import com.elrefen.accountwidget.subscriptions.data.WidgetSubscriptionDataError
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import javax.inject.Inject

class GetWidgetSubscriptionsUseCase @Inject constructor(
    private val subscriptionsRepository: AccountWidgetSubscriptionsRepository,
    private val currentSubscriptionRepository: AccountWidgetCurrentSubscriptionRepository,
    private val deferredFactory: DeferredFactory
) : GetWidgetSubscriptions {

    /**
     * The refresh flag is forwarded to filter and also decides, in handleFailure, whether a
     * failure is retried or ends in clearing and rejecting.
     */
    override fun getSubscriptions(subscriptionType: Int, refresh: Boolean): Promise<WidgetSubscriptionsOptions, WidgetSubscriptionError, Unit> {
        return MediaSessionCompat.pipe(
            subscriptionsRepository.filter(Unit, refresh),
            PromiseScheduler.Executor.Computation,
            { subscriptionOptionsData: Collection<SubscriptionOptionsData> ->
                if (subscriptionOptionsData.isNotEmpty()) {
                    // The emptiness check runs over the subscriptions of all entries, so any entry
                    // having a subscription passes, while the result below is built from the last
                    // entry alone.
                    val subscriptions = subscriptionOptionsData.flatMap { it.subscriptions }
                    if (subscriptions.isNotEmpty()) {
                        // Only the last options entry provides the introduction and the offered subscriptions
                        val options = subscriptionOptionsData.last()
                        // Subscriptions without an id are dropped before mapping, which is what
                        // keeps the id!! below from throwing. Missing names, descriptions and
                        // introduction become empty strings.
                        MediaSessionCompat.resolvedPromise(
                            deferredFactory,
                            WidgetSubscriptionsOptions(
                                introduction = options.introduction.orEmpty(),
                                widgetSubscriptions = options.subscriptions
                                    .filter { it.id != null }
                                    .map { subscription ->
                                        WidgetSubscription(
                                            id = subscription.id!!,
                                            name = subscription.name.orEmpty(),
                                            description = subscription.description.orEmpty()
                                        )
                                    }
                            )
                        )
                    } else {
                        handleFailure(refresh, NoDataWidgetSubscriptionDataError(), subscriptionType)
                    }
                } else {
                    handleFailure(refresh, NoDataWidgetSubscriptionDataError(), subscriptionType)
                }
            },
            { dataError: WidgetSubscriptionDataError ->
                when (dataError) {
                    is AuthWidgetSubscriptionDataError -> {
                        // An auth error is never retried, even with refresh true. Stored options
                        // and this widget's current subscription are always cleared before
                        // rejecting with AuthWidgetSubscriptionError.
                        val error = dataError.toDomain()
                        subscriptionsRepository.store(emptyList())
                        currentSubscriptionRepository.removeCurrentSubscription(subscriptionType)
                        MediaSessionCompat.rejectedPromise(deferredFactory, error)
                    }
                    is NoDataWidgetSubscriptionDataError -> handleFailure(refresh, dataError, subscriptionType)
                }
            }
        )
    }

    /**
     * Ends a NoData failure according to refresh.
     */
    fun handleFailure(
        refresh: Boolean,
        error: WidgetSubscriptionDataError,
        subscriptionType: Int
    ): Promise<WidgetSubscriptionsOptions, WidgetSubscriptionError, Unit> {
        return if (refresh) {
            // The retry uses refresh false, so a second failure takes the else branch instead of
            // recursing again. For example, an empty refreshed fetch leads to a read of stored
            // data; if that is empty too, the stores are cleared and the result is
            // NoDataWidgetSubscriptionError.
            getSubscriptions(subscriptionType, false)
        } else {
            val domainError = error.toDomain()
            subscriptionsRepository.store(emptyList())
            currentSubscriptionRepository.removeCurrentSubscription(subscriptionType)
            MediaSessionCompat.rejectedPromise(deferredFactory, domainError)
        }
    }
}
