package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.subscriptions.data.AuthWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.NoDataWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.WidgetSubscriptionDataError
import com.elrefen.deferred.Promise

/**
 * The subscriptions a widget can show; subscriptionType is the widget's id. With refresh they
 * are fetched again, else the stored ones are used when there are any.
 */
interface GetWidgetSubscriptions {
    fun getSubscriptions(subscriptionType: Int, refresh: Boolean): Promise<WidgetSubscriptionsOptions, WidgetSubscriptionError, Unit>
}

/** Saves the subscription the widget (subscriptionType: its id) shows. */
interface SetCurrentWidgetSubscription {
    fun setCurrentSubscription(subscription: WidgetSubscription, subscriptionType: Int)
}

sealed class WidgetSubscriptionError

/** The user is logged out. */
class AuthWidgetSubscriptionError : WidgetSubscriptionError()

/** No subscriptions to choose from. */
class NoDataWidgetSubscriptionError : WidgetSubscriptionError()

/** The widget has no (or no longer an offered) subscription. */
class NoCurrentWidgetSubscriptionError : WidgetSubscriptionError()

fun WidgetSubscriptionDataError.toDomain(): WidgetSubscriptionError = when (this) {
    is AuthWidgetSubscriptionDataError -> AuthWidgetSubscriptionError()
    is NoDataWidgetSubscriptionDataError -> NoDataWidgetSubscriptionError()
}
