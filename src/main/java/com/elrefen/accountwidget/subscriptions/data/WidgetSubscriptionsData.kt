package com.elrefen.accountwidget.subscriptions.data

import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage
import com.elrefen.commons.base.Either
import javax.inject.Inject

/** The subscriptions offered for the widget, with the text that introduces them. */
data class SubscriptionOptionsData(
    val introduction: String? = null,
    val subscriptions: List<SubscriptionOptionData> = emptyList()
)

sealed class WidgetSubscriptionDataError

/** The API refused the session (logged out). */
class AuthWidgetSubscriptionDataError : WidgetSubscriptionDataError()

/** No subscriptions stored or given by the API. */
class NoDataWidgetSubscriptionDataError : WidgetSubscriptionDataError()

/** No current subscription is stored for the widget. */
class CurrentSubscriptionDataError

fun SubscriptionOptionJsonModel.toData() = SubscriptionOptionData(id, name, description)

fun SubscriptionOptionData.toJsonModel() = SubscriptionOptionJsonModel(id, name, description)

/**
 * The subscription each widget shows, by widget (subscriptionType), kept in the key-value
 * storage.
 */
open class AccountWidgetCurrentSubscriptionRepository @Inject constructor(
    private val currentSubscriptionStorage: AccountWidgetCurrentSubscriptionKeyValueStorage
) {

    open fun getCurrentSubscription(subscriptionType: Int): Either<CurrentSubscriptionDataError, CurrentSubscriptionInfoData> =
        currentSubscriptionStorage.get(subscriptionType)?.let { Either.right<CurrentSubscriptionDataError, CurrentSubscriptionInfoData>(it) }
            ?: Either.left(CurrentSubscriptionDataError())

    open fun saveCurrentSubscription(info: CurrentSubscriptionInfoData, subscriptionType: Int) {
        currentSubscriptionStorage.save(info, subscriptionType)
    }

    open fun removeCurrentSubscription(subscriptionType: Int) {
        currentSubscriptionStorage.remove(subscriptionType)
    }
}
