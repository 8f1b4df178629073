/*
 * Holds the state of the widget settings screen. It checks for a logged-in account, loads the
 * subscriptions offered for one widget id and exposes them as observable item view models. The one
 * the user taps is saved before the screen closes. initWidget has to run first, because it records
 * the widget id that the fetch and the save both use. loading and loadFailed follow the request in
 * flight, and retry just repeats the fetch.
 */
package com.elrefen.accountwidget.ui

import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.adapter.HasLoggedAccount
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscriptionError
import com.elrefen.accountwidget.subscriptions.domain.WidgetSubscriptionsOptions
import com.elrefen.deferred.Done_UI
import com.elrefen.deferred.Fail_UI
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

@ActivitySingleton
class AccountWidgetSettingsViewModel @Inject constructor(
    private val setCurrentWidgetSubscription: SetCurrentWidgetSubscription,
    private val getWidgetSubscriptions: GetWidgetSubscriptions,
    private val closeActivityActionCommand: CloseActivityActionCommand,
    private val saveWidgetSettingsAndCloseActivityActionCommand: SaveWidgetSettingsAndCloseActivityActionCommand,
    private val hasLoggedAccount: HasLoggedAccount,
    private val feedbackProvider: FeedbackProvider,
    private val accountWidgetAnalyticsTracker: AccountWidgetAnalyticsTracker,
) {

    /**
     * Stays 0 until initWidget runs for a logged-in account.
     */
    private var widgetId: Int = 0
    /**
     * Item currently marked as selected. saveSelection stores a subscription only when this is
     * non-null.
     */
    private var selectedItem: PhoneLineSubscriptionItemViewModel? = null
    val subscriptionItems: ObservableList<PhoneLineSubscriptionItemViewModel> = ObservableArrayList()
    /**
     * Domain copies of the loaded subscriptions, kept in the same order and at the same indexes as
     * subscriptionItems.
     */
    val widgetSubscriptions: ObservableList<WidgetSubscription> = ObservableArrayList()
    val loading = ObservableBoolean(false)
    val loadFailed = ObservableBoolean(false)

    fun initWidget(widgetId: Int) {
        // Without a logged-in account the screen shows a toast and closes. widgetId is left
        // unchanged and no fetch starts.
        if (!hasLoggedAccount.isLoggedIn()) {
            feedbackProvider.makeToast(R.string.account_widget_not_logged_in_toast, Toast.LENGTH_LONG).show()
            closeActivityActionCommand.close()
        } else {
            this.widgetId = widgetId
            fetchSubscriptions()
        }
    }

    fun onCancel() {
        accountWidgetAnalyticsTracker.trackScreenCanceled()
        closeActivityActionCommand.close()
    }

    fun retry() {
        fetchSubscriptions()
    }

    private fun saveSelection() {
        selectedItem?.let { item ->
            accountWidgetAnalyticsTracker.trackSubscriptionSelected(item.position)
            setCurrentWidgetSubscription.setCurrentSubscription(
                WidgetSubscription(
                    item.id,
                    item.name,
                    item.description
                ),
                widgetId
            )
        }
        // Runs even when selectedItem is null, so the save-and-close step does not depend on a
        // subscription having been stored.
        saveWidgetSettingsAndCloseActivityActionCommand.execute(widgetId)
    }

    private fun fetchSubscriptions() {
        loading.set(true)
        loadFailed.set(false)
        // Results are delivered through the UI scheduler callbacks
        getWidgetSubscriptions.getSubscriptions(widgetId, true)
            .done(Done_UI { subscriptionOptions: WidgetSubscriptionsOptions ->
                loading.set(false)
                // Both lists are cleared before they are refilled, so a retry never leaves items
                // from an earlier result.
                widgetSubscriptions.clear()
                widgetSubscriptions.addAll(subscriptionOptions.widgetSubscriptions)
                subscriptionItems.clear()
                // Each item's click clears the flag on the previous selection, marks the item
                // itself and calls saveSelection right away, so one tap both selects and saves.
                val newItems = widgetSubscriptions.mapIndexed { index, subscription ->
                    PhoneLineSubscriptionItemViewModel(
                        id = subscription.id,
                        name = subscription.name,
                        description = subscription.description,
                        isSelected = ObservableBoolean(false),
                        position = index,
                        onClick = {
                            selectedItem?.isSelected?.set(false)
                            it.isSelected.set(true)
                            selectedItem = it
                            saveSelection()
                        }
                    )
                }
                // Every new item starts with isSelected false, so this search finds nothing and
                // resets selectedItem to null for the fresh list.
                selectedItem = newItems.firstOrNull() { it.isSelected.get() }
                subscriptionItems.addAll(newItems)
                // Exactly one subscription is chosen without a tap. For example, the single line
                // at index 0 becomes selectedItem and is saved. With zero items nothing is saved.
                if (subscriptionItems.size == 1) {
                    selectedItem = newItems.first()
                    saveSelection()
                }
            })
            .fail(Fail_UI { _: WidgetSubscriptionError ->
                loading.set(false)
                // The error value is ignored: this flag alone signals the failure, and the next
                // fetch clears it.
                loadFailed.set(true)
            })
    }
}
