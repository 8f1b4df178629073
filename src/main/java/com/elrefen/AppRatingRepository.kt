/*
 * Records account status events locally and asks the rating API whether to prompt. Each call to
 * saveAccountStatus appends a timestamped event to the list in AppRatingStorage, keeping at most
 * 200 entries, and sets the current status to that account. shouldDisplayAppRating sends the whole
 * stored list to the API client, which decides the answer. fetchRating only forwards a rating
 * value to the client.
 */
package com.elrefen

import com.elrefen.deferred.Promise
import com.elrefen.domain.JsonModels.AccountStatusEventJsonModel
import com.elrefen.domain.JsonModels.StatusEventsJsonModel
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.network.AppRatingApiClient
import com.elrefen.storage.AppRatingStorage
import javax.inject.Inject

open class AppRatingRepository @Inject constructor(
    private val appRatingStorage: AppRatingStorage,
    private val appRatingApiClient: AppRatingApiClient,
    private val timeProvider: TimeProvider
) {
    /**
     * The rating is passed through unchanged, with no range check.
     */
    open fun fetchRating(rating: Int): Promise<String, Exception, Void> {
        return appRatingApiClient.sendAppRating(rating)
    }

    open fun saveAccountStatus(accountId: String?, actionAlias: String?) {
        // A null accountId records nothing; a null actionAlias is stored as is.
        if (accountId != null){
            val accountStatusEvent = AccountStatusEventJsonModel(
                accountId,
                timeProvider.currentTimeSeconds,
                actionAlias
            )
            // When events already exist, the new one is appended and only the newest 200 kept:
            // with 200 stored, the list grows to 201 and the oldest is dropped. currentStatus is
            // overwritten with this accountId each time.
            appRatingStorage.statusEvents
                .ifPresentOrElse(
                    { statusEvents ->
                        val allStatusEvents = statusEvents.statusEvents + accountStatusEvent
                        // Only the most recent 200 events are kept.
                        appRatingStorage.setStatusEvents(
                            StatusEventsJsonModel(
                                currentStatus = accountId,
                                statusEvents = allStatusEvents.takeLast(200)
                            )
                        )
                    },
                    {
                        // Nothing stored yet, so a list holding only this event is started.
                        appRatingStorage.setStatusEvents(
                            StatusEventsJsonModel(
                                currentStatus = accountId,
                                statusEvents = mutableListOf(accountStatusEvent)
                            )
                        )
                    }
                )
        }

    }

    open fun shouldDisplayAppRating(): Promise<Boolean, Exception, Unit> {
        val statusEvents = appRatingStorage.statusEvents
            .map { it }
        // When nothing is stored, a model with an empty currentStatus and no events is sent
        // instead.
        return appRatingApiClient.shouldDisplayAppRating(
            statusEvents.orElse(
                StatusEventsJsonModel(
                    currentStatus = "",
                    statusEvents = mutableListOf()
                )
            )
        )
    }

    companion object
}
