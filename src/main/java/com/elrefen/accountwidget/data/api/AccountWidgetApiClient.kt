/*
 * Fetches a subscription's widget fragments by repeating a fragments request until no fragment is
 * still wanted, then hands the result out through a storage interface. get drives the loop:
 * requiredFragmentIds picks what the next request asks for, and mergeWidgetInfo folds each
 * response into the running result without overwriting fragments that are already fully available.
 * filterUnavailable then strips whatever never became fully available before resolving. The locals
 * accumulatedFragments and requiredFragments are shared by the request builder and the
 * continuation check, so each request reflects the previous response. API errors become widget
 * data errors, and save and delete store nothing.
 */
package com.elrefen.accountwidget.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.data.AuthWidgetDataError
import com.elrefen.accountwidget.data.AvailabilityJsonModel
import com.elrefen.accountwidget.data.NoDataWidgetDataError
import com.elrefen.accountwidget.data.SubscriptionWidgetDataError
import com.elrefen.accountwidget.data.WidgetDataError
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.AuthenticationApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.storage.FilterableStorage
import javax.inject.Inject

internal class AccountWidgetApiClient @Inject constructor(
    private val neo: Neo,
    private val deferredFactory: DeferredFactory
) : FilterableStorage<Pair<String, WidgetInfoDTO>, WidgetDataError, String> {

    override fun get(subscriptionId: String?): Promise<Collection<Pair<String, WidgetInfoDTO>>,
        WidgetDataError, Unit> {
        // A null subscription id is rejected at once with SubscriptionWidgetDataError, without
        // sending any request.
        return if (subscriptionId != null) {
            var accumulatedFragments = WidgetInfoDTO()
            // The list is built from an empty DTO, so any fragment whose availability is null is
            // asked for in the first request.
            var requiredFragments = requiredFragmentIds(accumulatedFragments)
            MediaSessionCompat.pipe(
                neo.sendRequestWhile(
                    {
                        // requiredFragments is read each time a request is built, so every request
                        // uses the list recomputed after the previous response.
                        GetWidgetFragmentsRequest(subscriptionId, requiredFragments)
                    },
                    { result ->
                        result.fold(
                            { false },
                            {
                                // When the first fold branch is taken, the loop stops with nothing
                                // merged. Otherwise the response is merged and the list is
                                // recomputed before deciding, and the loop goes on only while some
                                // fragment is still wanted.
                                accumulatedFragments = mergeWidgetInfo(it, accumulatedFragments)
                                requiredFragments = requiredFragmentIds(accumulatedFragments)
                                requiredFragments.isNotEmpty()
                            }
                        )
                    }
                ),
                PromiseScheduler.Executor.Immediate,
                {
                    // An empty list means every fragment settled. A non-empty list means the loop
                    // stopped early, which is reported as NoDataWidgetDataError.
                    if (requiredFragments.isEmpty()) {
                        val filteredResponse = filterUnavailable(accumulatedFragments)
                        MediaSessionCompat.resolvedPromise(deferredFactory, listOf(Pair(subscriptionId, filteredResponse)))
                    } else {
                        MediaSessionCompat.rejectedPromise(deferredFactory, NoDataWidgetDataError())
                    }
                },
                {
                    MediaSessionCompat.rejectedPromise(deferredFactory, it.toWidgetDataError())
                }
            )
        } else {
            MediaSessionCompat.rejectedPromise(deferredFactory, SubscriptionWidgetDataError())
        }
    }

    private fun ApiError.toWidgetDataError(): WidgetDataError {
        // Authentication errors map to AuthWidgetDataError. A DataApiError maps to
        // SubscriptionWidgetDataError only when its message is exactly
        // "subscription_not_supported", and every other error becomes NoDataWidgetDataError.
        return when {
            this is AuthenticationApiError -> AuthWidgetDataError()
            this is DataApiError && this.message == "subscription_not_supported" -> SubscriptionWidgetDataError()
            else -> NoDataWidgetDataError()
        }
    }

    /**
     * save and delete both resolve immediately and store nothing.
     */
    override fun save(
        elements: Collection<Pair<String, WidgetInfoDTO>>
    ): Promise<Unit, WidgetDataError, Unit> = MediaSessionCompat.resolvedPromise(deferredFactory)

    override fun delete(
        elements: Collection<Pair<String, WidgetInfoDTO>>
    ): Promise<Unit, WidgetDataError, Unit> = MediaSessionCompat.resolvedPromise(deferredFactory)

    /**
     * The header, accountUrl and other fields come from newInfo through copy. For each fragment,
     * the accumulated value wins only if it is both supported and available; for example, a good
     * earlier balance is kept even when the new response's balance is null.
     */
    private fun mergeWidgetInfo(newInfo: WidgetInfoDTO, acc: WidgetInfoDTO?) =
        newInfo.copy(
            counters = if (acc?.counters?.availability.isFullyAvailable()) {
                acc?.counters
            } else {
                newInfo.counters
            },
            balance = if (acc?.balance?.availability.isFullyAvailable()) {
                acc?.balance
            } else {
                newInfo.balance
            },
            unbilledConsumption = if (acc?.unbilledConsumption?.availability.isFullyAvailable()) {
                acc?.unbilledConsumption
            } else {
                newInfo.unbilledConsumption
            }
        )

    /**
     * The list is built in a fixed order: counters, then balance, then unbilled consumption.
     */
    private fun requiredFragmentIds(accountDetails: WidgetInfoDTO?): List<FragmentIdDTO> {
        var requiredFragments = emptyList<FragmentIdDTO>()
        if (accountDetails?.counters?.availability.isAvailable()) {
            requiredFragments += FragmentIdDTO.CONSUMPTION_COUNTERS
        }
        if (accountDetails?.balance?.availability.isAvailable()) {
            requiredFragments += FragmentIdDTO.BALANCE
        }
        if (accountDetails?.unbilledConsumption?.availability.isAvailable()) {
            requiredFragments += FragmentIdDTO.UNBILLED_CONSUMPTION
        }
        return requiredFragments
    }

    /**
     * Returns true for null availability, or for supported, not available and retryable. With
     * supported=true, available=false and retryable=false it returns false, so that fragment stops
     * being requested and is later dropped by filterUnavailable.
     */
    private fun AvailabilityJsonModel?.isAvailable(): Boolean {
        val onlyAvailableFragmentsWithValues =
            this == null || (this.supported == true && this.available != true && this.retryable == true)
        return onlyAvailableFragmentsWithValues
    }

    /**
     * Keeps the header and accountUrl as they are, and nulls each fragment that is not both
     * supported and available.
     */
    private fun filterUnavailable(widgetInfoResponse: WidgetInfoDTO) =
        WidgetInfoDTO(
            header = widgetInfoResponse.header,
            counters = if (widgetInfoResponse.counters?.availability.isFullyAvailable()) {
                widgetInfoResponse.counters
            } else {
                null
            },
            balance = if (widgetInfoResponse.balance?.availability.isFullyAvailable()) {
                widgetInfoResponse.balance
            } else {
                null
            },
            unbilledConsumption = if (widgetInfoResponse.unbilledConsumption?.availability.isFullyAvailable()) {
                widgetInfoResponse.unbilledConsumption
            } else {
                null
            },
            accountUrl = widgetInfoResponse.accountUrl
        )

    /**
     * A null availability counts as not fully available.
     */
    private fun AvailabilityJsonModel?.isFullyAvailable() =
        this?.supported == true && this?.available == true

    private companion object
}
