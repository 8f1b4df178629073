/*
 * Builds the widget's display model for a widget id. It looks up the widget's current subscription
 * and decides whether to refresh. It then loads that subscription's data through the repository,
 * either stored or fetched, and maps the first result to Widget. Failures from the subscription
 * and data stages are both mapped to WidgetError subtypes, so callers handle one error type. When
 * a refresh was asked for, the subscription is marked as requested, but only after the repository
 * has resolved.
 */
package com.elrefen.accountwidget.domain

import com.elrefen.accountwidget.data.AccountWidgetRepository
import com.elrefen.accountwidget.data.AmountFragmentData
import com.elrefen.accountwidget.data.AuthWidgetDataError
import com.elrefen.accountwidget.data.ConsumptionCounterData
import com.elrefen.accountwidget.data.NoDataWidgetDataError
import com.elrefen.accountwidget.data.SubscriptionWidgetDataError
import com.elrefen.accountwidget.data.WidgetDataError
import com.elrefen.accountwidget.data.WidgetInfoData
import com.elrefen.accountwidget.subscriptions.domain.AuthWidgetSubscriptionError
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionAsRequested
import com.elrefen.accountwidget.subscriptions.domain.ShouldRefreshCurrentSubscription
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscriptionError
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.mapError
import com.elrefen.deferred.rejected
import com.elrefen.deferred.resolved
import com.elrefen.deferred.thenAsync
import javax.inject.Inject

/**
 * The widget's data for its current subscription. It is fetched from the API when asked
 * (loadFromNetwork) or when the last request is old enough, else the stored data is shown.
 */
open class GetWidget @Inject constructor(
    private val accountWidgetRepository: AccountWidgetRepository,
    private val getCurrentWidgetSubscription: GetCurrentWidgetSubscription,
    private val setCurrentWidgetSubscriptionAsRequested: SetCurrentWidgetSubscriptionAsRequested,
    private val shouldRefreshCurrentSubscription: ShouldRefreshCurrentSubscription,
    private val deferredFactory: DeferredFactory
) {

    /**
     * The refresh flag is true whenever loadFromNetwork is set. Otherwise shouldRefresh decides,
     * and a failed check (the left side of the fold) counts as no refresh rather than failing the
     * chain.
     */
    open fun execute(widgetId: Int, loadFromNetwork: Boolean): Promise<Widget, WidgetError, Unit> =
        getCurrentWidgetSubscription.getCurrentSubscription(widgetId)
            .mapError { it.toWidgetError() }
            .thenAsync(PromiseScheduler.Executor.Immediate) { subscription: WidgetSubscription ->
                val refresh = loadFromNetwork ||
                    shouldRefreshCurrentSubscription.shouldRefresh(widgetId).fold({ false }, { it })
                // The repository is keyed by the subscription id's text, and the same refresh flag
                // is passed on to it. A rejection here skips the marking step below.
                accountWidgetRepository.filter(subscription.id.toString(), refresh)
                    .mapError { it.toWidgetError() }
                    .thenAsync(PromiseScheduler.Executor.Immediate) { infos: Collection<WidgetInfoData> ->
                        if (refresh) {
                            // This runs only when refresh was true and the data arrived, so a
                            // failed refresh is never recorded as requested.
                            setCurrentWidgetSubscriptionAsRequested.setAsRequested(widgetId)
                        }
                        // Only the first info is used. An empty collection rejects with
                        // NoDataWidgetError instead of resolving to an empty widget.
                        infos.firstOrNull()?.let { deferredFactory.resolved<Widget, WidgetError>(it.toDomain()) }
                            ?: deferredFactory.rejected(NoDataWidgetError())
                    }
            }
}

/**
 * Only AuthWidgetSubscriptionError becomes AuthWidgetError; every other subscription error becomes
 * SubscriptionWidgetError.
 */
private fun WidgetSubscriptionError.toWidgetError(): WidgetError =
    if (this is AuthWidgetSubscriptionError) AuthWidgetError() else SubscriptionWidgetError()

/**
 * The when has no else branch. A new WidgetDataError subtype therefore stops this from compiling
 * until it is mapped here.
 */
private fun WidgetDataError.toWidgetError(): WidgetError = when (this) {
    is AuthWidgetDataError -> AuthWidgetError()
    is SubscriptionWidgetDataError -> SubscriptionWidgetError()
    is NoDataWidgetDataError -> NoDataWidgetError()
}

/** The first two complete counters are shown; incomplete counters and amounts are left out. */
private fun WidgetInfoData.toDomain(): Widget {
    // Counters that fail to convert are dropped before picking. For example, [incomplete, A, B, C]
    // becomes [A, B, C], which shows A and B and leaves out C.
    val domainCounters = counters.mapNotNull { it.toDomain() }
    // A null headerTitle becomes an empty string. An incomplete balance or unbilled amount turns
    // into null, which the summary views then hide.
    return Widget(
        lastUpdated = lastUpdated,
        headerTitle = headerTitle.orEmpty(),
        firstCounter = domainCounters.getOrNull(0),
        secondCounter = domainCounters.getOrNull(1),
        balance = balance?.toDomain(),
        unbilledConsumption = unbilledConsumption?.toDomain(),
        accountUrl = accountUrl
    )
}

/**
 * Each `?: return null` in the arguments makes the whole counter null: a missing primaryRatio,
 * unitType, status or title drops it. A missing secondaryRatio defaults to 0 and a missing
 * description to "". The enums are matched by name through valueOf, which throws if the domain
 * enum lacks that name.
 */
private fun ConsumptionCounterData.toDomain(): ConsumptionCounter? {
    return ConsumptionCounter(
        primaryRatio = primaryRatio ?: return null,
        secondaryRatio = secondaryRatio ?: 0f,
        unitType = unitType?.let { UnitType.valueOf(it.name) } ?: return null,
        status = status?.let { ConsumptionCounterStatus.valueOf(it.name) } ?: return null,
        title = title ?: return null,
        description = description.orEmpty()
    )
}

/**
 * Title, status and amount are all required; if any one is missing, the fragment becomes null.
 */
private fun AmountFragmentData.toDomain(): AmountFragment? {
    return AmountFragment(
        title = title ?: return null,
        status = status?.let { AmountFragmentStatus.valueOf(it.name) } ?: return null,
        amount = amount ?: return null
    )
}
